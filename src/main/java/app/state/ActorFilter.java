package app.state;

/**
 * The checks an actor passes to be picked by StateThread.
 */
public final class ActorFilter {

    public static boolean isActive(Actor actor) {
        return actor.active;
    }

    public static boolean isInRange(Actor actor) {
        return actor.inRange;
    }
}
