package app.state;

import java.util.Vector;

/**
 * The actors around the player, and the console StateThread prints to.
 */
public final class World {
    public static final Vector actors = new Vector();
    public static final Console console = new Console();
}
