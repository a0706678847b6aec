package app;

import app.main.Constants;

/**
 * The player of the program; Constants.loader keeps the one the MIDlet makes.
 */
public final class Loader {
    public int x;
    public int y;
    public int direction;
    public Item[] items;

    public static void prepare() {
        if (Constants.loader == null) {
            Constants.loader = new Loader();
        }
    }

    public static Loader get() {
        prepare();
        return Constants.loader;
    }
}
