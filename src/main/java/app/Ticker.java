/*
 * A background thread polls the shared context's progress every 500 ms while running is true and
 * notifies the midlet whenever progress has reached the limit.
 */
package app;

import app.codec.GameContext;
import app.codec.Limits;
import app.codec.Static;
import app.main2.GameMidlet;

public final class Ticker extends Thread {
    public static boolean running;

    static {
        Static.regClass(62);
        cinitclone();
    }

    @Override
    public final void run() {
        try {
            // Checks every 500 ms until stopped.
            while (Ticker.running) {
                // With >=, progress past the limit also triggers the call, and it repeats on every
                // later poll.
                if (GameContext.getInstance().progress >= Limits.maxProgress) {
                    GameMidlet.instance.onLimitReached();
                }
                Thread.sleep(500L);
            }
        } catch (Exception _ignored) {
        }
    }

    public static void cinitclone() {}

    /**
     * The loop exits after its current sleep; any exception, including an interrupt, also ends it
     * silently.
     */
    public static void clears() {
        running = false;
    }
}
