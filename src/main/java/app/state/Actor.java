package app.state;

/**
 * One actor of World.actors: its name and whether it is active and in range.
 */
public final class Actor {
    public String name;
    public boolean active;
    public boolean inRange;
}
