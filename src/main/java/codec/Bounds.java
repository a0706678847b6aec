/*
 * Holds integer range settings and an enabled flag, set together by configure; new instances take
 * enabled from a static one-element array that the static initializer zeroes.
 */
package codec;

import app.codec.Static;

public final class Bounds
{
    static
    {
        Static.regClass(82);
        cinitclone();
    }

    public int mode;
    public int start;
    public int end;
    public int step;
    public int count;
    public int limit;
    public int total;
    public boolean enabled;

    public Bounds()
    {
        // Reads the shared array, so construction throws NullPointerException once clears has run;
        // with its initial zero, enabled starts false.
        this.enabled = Bounds.state[0] != 0;
    }

    public final void configure(int start, int end, int step, int count, int limit, int total, boolean enabled)
    {
        this.start = start;
        this.end = end;
        this.step = step;
        this.count = count;
        this.limit = limit;
        this.total = total;
        this.enabled = enabled;
    }

    private static int[] state;

    public static void cinitclone()
    {
        (Bounds.state = new int[1])[0] = 0;
    }

    public static void clears()
    {
        Bounds.state = null;
    }
}
