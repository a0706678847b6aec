/*
 * Background thread that, while a static flag stays set, checks every half second whether the
 * shared progress has reached the maximum and tells the midlet.
 */
package app.codec;

import app.main.GameMidlet;

public final class PollerThread extends Thread {
    /**
     * Must be set to true before start, or run exits at once; clears resets it to stop the loop.
     */
    public static boolean running;
    
    static {
        Static.regClass(62);
        cinitclone();
    }
    
    public static void cinitclone() {
    }
    
    @Override
    public final void run() {
        try {
            // Twice a second, notify the midlet once the progress has reached the limit
            while (PollerThread.running) {
                // Fires on every pass while progress stays at or above the limit.
                if (GameContext.getInstance().progress >= Limits.maxProgress) {
                    GameMidlet.instance.onLimitReached();
                }
                // An interrupt here throws, is swallowed below, and ends the thread.
                Thread.sleep(500L);
            }
        }
        catch (Exception ex) {}
    }
    
    public static void clears() {
        PollerThread.running = false;
    }
}
