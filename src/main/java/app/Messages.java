package app;

import app.main.MainCanvas;

/**
 * The program's message log: each printed message shows on the canvas's message line.
 */
public final class Messages {
    public static final Messages log = new Messages();

    public void print(String text, int kind) {
        MainCanvas.showMessage(text);
    }
}
