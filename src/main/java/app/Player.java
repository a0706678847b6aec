package app;

import app.main.Constants;

/**
 * The player of the program; Constants.player keeps the one the MIDlet makes.
 */
public final class Player {
    public int x;
    public int y;
    public int direction;
    public Item[] items;

    public static void prepare() {
        if (Constants.player == null) {
            Constants.player = new Player();
        }
    }

    public static Player get() {
        prepare();
        return Constants.player;
    }
}
