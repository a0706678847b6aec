package codec;

import app.codec.Static;
import state.TableBase;

// Holds a fixed table of 18 index codes, filled when the class is loaded.
public final class IndexTable
        extends TableBase {
    /**
     * Holds each value 0 to 17 exactly once, so the table is a permutation of its own indices.
     */
    private static int[] codes;

    static {
        Static.regClass(58);
        // The table is filled only after the registration call.
        cinitclone();
    }

    /**
     * Each call allocates a new array and replaces the old one.
     */
    public static void cinitclone() {
        (codes = new int[18])[0] = 2;
        codes[1] = 0;
        codes[2] = 1;
        codes[3] = 5;
        codes[4] = 3;
        codes[5] = 4;
        // Here the table jumps ahead, so codes[6] is 10 and codes[11] is 17.
        codes[6] = 10;
        codes[7] = 6;
        codes[8] = 7;
        codes[9] = 8;
        codes[10] = 9;
        codes[11] = 17;
        codes[12] = 11;
        codes[13] = 12;
        codes[14] = 13;
        codes[15] = 14;
        codes[16] = 15;
        codes[17] = 16;
    }
}
