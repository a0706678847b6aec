package app;

import app.main.Constants;

/**
 * The player of the program; Constants.loader keeps the one the MIDlet makes.
 */
public final class Loader {
    public Item[] items;

    public static Loader get() {
        return Constants.loader;
    }

    public static void prepare() {
        if (Constants.loader == null) {
            Constants.loader = new Loader();
        }
    }
}
