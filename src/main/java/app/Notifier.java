package app;

import app.main.Constants;

/**
 * Announces that a command changed what the canvas shows.
 */
public final class Notifier {

    public static void notifyChanged() {
        Constants.refresh();
    }
}
