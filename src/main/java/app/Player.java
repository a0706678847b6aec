package app;

import app.main.MainCanvas;

/**
 * The player of the program; MainCanvas.player keeps the one the MIDlet makes.
 */
public final class Player {
    public int x;
    public int y;
    public int direction;
    public Item[] items;

    public static void prepare() {
        if (MainCanvas.player == null) {
            MainCanvas.player = new Player();
        }
    }

    public static Player get() {
        prepare();
        return MainCanvas.player;
    }
}
