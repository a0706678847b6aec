package app;

import app.main.Constants;

/**
 * The player of the program; Constants.loader keeps the one the MIDlet makes.
 */
public final class Loader {

    public static void prepare() {
        if (Constants.loader == null) {
            Constants.loader = new Loader();
        }
    }
}
