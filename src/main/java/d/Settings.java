/*
 * Settings fields default from a static three-value flags array that cinitclone fills; the
 * constructor copies the first into timeoutMs and turns the other two into booleans.
 */
package d;

import app.codec.Static;
import codec.Handler;

public final class Settings {

    private static int[] flags;

    public int timeoutMs;
    public int retryCount;
    public int retryDelay;

    public int portNumber;

    public boolean verbose;
    public boolean debugEnabled;

    public Handler handler;

    public int maxItems;
    public int minItems;
    public int batchSize;

    /**
     * Runs before the constructor body, so defaultMode also starts at -999.
     */
    public int defaultMode = Settings.flags[0];

    public boolean strictMode;

    public int priority;

    static {
        Static.regClass(89);
        Settings.cinitclone();
    }

    public static void cinitclone() {
        flags = new int[3];
        flags[0] = -999;
        flags[1] = 1;
        flags[2] = 0;
    }

    public Settings() {
        timeoutMs = flags[0];
        strictMode = flags[1] != 0;
        debugEnabled = flags[2] != 0;
        verbose = flags[2] != 0;
    }

    /**
     * Constructing after this throws until cinitclone refills flags.
     */
    public static void clears() {
        flags = null;
    }
}
