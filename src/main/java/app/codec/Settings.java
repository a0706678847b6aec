/*
 * Holds per-instance codec settings; several fields copy from the static defaults array at
 * construction, so instances need cinitclone to have run and clears not since.
 */
package app.codec;

import codec.Handler;

public final class Settings {

    // Default field values read by new instances; released by clears()
    private static int[] defaults;

    static {
        Static.regClass(89);
        cinitclone();
    }

    public int bits;
    public int initialState = defaults[0];

    public Handler reader;

    public int mask;
    public int depth;
    public int version;
    /**
     * Both ready and strict start false because defaults[2] is 0, while closed starts true and
     * initialState and limit start at -999.
     */
    public boolean ready = defaults[2] != 0;
    public boolean strict = defaults[2] != 0;

    public int limit = defaults[0];
    public int position;
    public int remaining;
    public boolean closed = defaults[1] != 0;

    public int tag;

    public static void cinitclone() {
        defaults = new int[3];
        defaults[0] = -999;
        defaults[1] = 1;
        defaults[2] = 0;
    }

    public static void clears() {
        defaults = null;
    }
}
