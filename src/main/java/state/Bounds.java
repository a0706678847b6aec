/*
 * Holds six integer settings, an enabled flag and an extra value, all set together by configure; a
 * static one-element array gives the flag its starting value.
 */
package state;

import app.codec.Static;

public final class Bounds {

    public int first;
    public int second;
    public int third;
    public int fourth;
    public int fifth;
    public int sixth;

    static
    {
      Static.regClass(82);
      cinitclone();
    }

    /**
     * holder[0] is 0 after class loading, so each new instance starts disabled; once clears()
     * runs, constructing one throws NullPointerException.
     */
    public boolean enabled
      = holder[0]
      != 0;
    public int extra;

    private static int[] holder;

    public final void configure
            (
                    int windowWidth,
                    int windowHeight,
                    int keyCap,
                    int barWidth,
                    int inputDelay,
                    int pwLength,
                    boolean hasSpecial
            )
    {
        // Window width, height, key cap, bar width, input delay and password length go to first
        // through sixth, in order.
        this.first  = windowWidth;
        this.second  = windowHeight;
        this.third  = keyCap;
        this.fourth  = barWidth;
        this.fifth  = inputDelay;
        this.sixth  = pwLength;
        this.enabled = hasSpecial;
    }

    public static
    void cinitclone()
    {
      holder      = new int[1];
      holder[0]   = 0;
    }

    public static
    void clears()
    {
      holder = null;
    }
}
