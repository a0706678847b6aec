/*
 * Holds a record's fields plus an integer state, and reports whether that state equals 2, 3 or 4
 * using a static table filled when the class loads.
 */
package app.codec;

import d.Slot;

public final class AppState {

    public byte kind;
    public int offset;
    public String text;
    public String altText;
    public Slot[] nodes;
    public int length;
    public int count;
    public String[] strings;

    public int state;

    /**
     * Returns true only when state is 2, since codes[1] is 1 and codes[2] is 0; for example, state
     * 3 yields false.
     */
    public final boolean isState2() {
        if (state == codes[0]) {
            return codes[1] != 0;
        }
        return codes[2] != 0;
    }

    public final boolean isState3() {
        if (state == codes[3]) {
            return codes[1] != 0;
        }
        return codes[2] != 0;
    }
    public final boolean isState4() {
        if (state == codes[4]) {
            return codes[1] != 0;
        }
        return codes[2] != 0;
    }

    /**
     * Constant table for the state checks and boolean results.
     */
    private static int[] codes;
    static {
        Static.regClass(98);
        cinitclone();
    }
    /**
     * Indices 0, 3 and 4 hold the compared states; indices 1 and 2 hold the true and false flags.
     */
    public static void cinitclone() {
        codes = new int[5];
        codes[0] = 2;
        codes[1] = 1;
        codes[2] = 0;
        codes[3] = 3;
        codes[4] = 4;
    }

    public static void clears(){
        codes = null;
    }
}
