/*
 * Holds mutable game values. The no-argument constructor copies from a static one-slot default,
 * which cinitclone sets to 0 and clears discards.
 */
package app;

import app.codec.Static;

public final class GameState {
    public int posX;
    public int posY;
    private static int[] pending;
    public int level;
    public int lives;
    public int timer;

    static {
        Static.regClass(59);
        cinitclone();
    }

    public static void cinitclone() {
        pending = new int[1];
        pending[0] = 0;
    }

    public GameState(int x, int y) {
        this.posX = x;
        this.lives = y;
    }

    // Both values start from the shared default slot.
    public GameState() {
        this.posX = pending[0];
        this.lives = pending[0];
    }

    public static void clears() {
        // After this, cinitclone must run again before the no-argument constructor is used,
        // because that constructor indexes pending.
        pending = null;
    }
}
