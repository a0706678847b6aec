package app;

import app.main.MainCanvas;

/**
 * Announces that a command changed what the canvas shows.
 */
public final class Notifier {

    public static void notifyChanged() {
        MainCanvas.refresh();
    }
}
