/*
 * Holds a fixed lookup of 85 integers in one static array that a private initializer allocates and
 * fills in index order. Every StateTable and caller sees that same array. It is null until the
 * initializer runs, and each run replaces it with a fresh array holding the same values.
 */
package state;

public final class StateTable implements StateLookup {

    /**
     * Because this is static, reads made before initTable runs find null.
     */
    private static int[] table;

    // Fills the lookup table with its fixed values.
    private static void initTable() {
        // A new array is created on each call rather than reusing the old one, so a second call
        // discards the earlier array. Length 85 covers indices 0 through 84, and each index below
        // is assigned exactly once, so no slot keeps Java's default zero.
        table = new int[85];

        table[0] = 7;
        table[1] = 0;
        table[2] = 1;
        table[3] = 2;
        table[4] = 3;
        table[5] = 4;
        table[6] = 5;
        table[7] = 13;
        table[8] = 14;
        table[9] = 35;
        table[10] = 29;
        table[11] = 193;
        table[12] = 194;
        // Index 13 holds the only negative value in the table.
        table[13] = -1;
        table[14] = 454;
        table[15] = 921;

        table[16] = 6;
        table[17] = 8;
        table[18] = 9;
        table[19] = 10;
        table[20] = 11;
        table[21] = 12;
        table[22] = 21;
        table[23] = 15;
        table[24] = 20;
        table[25] = 24;

        table[26] = 63;
        table[27] = 28;
        table[28] = 30;
        table[29] = 31;
        table[30] = 16;
        table[31] = 17;
        table[32] = 18;

        table[33] = 19;
        table[34] = 22;
        table[35] = 23;
        table[36] = 25;
        table[37] = 26;
        table[38] = 27;

        table[39] = 67;
        table[40] = 32;
        table[41] = 33;
        table[42] = 34;
        table[43] = 36;
        table[44] = 39;

        table[45] = 47;
        table[46] = 53;

        table[47] = 54;
        table[48] = 57;
        table[49] = 37;
        table[50] = 38;
        table[51] = 40;
        table[52] = 41;
        table[53] = 42;

        table[54] = 43;
        table[55] = 44;
        table[56] = 45;
        table[57] = 46;
        table[58] = 381;
        table[59] = 382;
        table[60] = 383;
        table[61] = 384;
        table[62] = 385;
        table[63] = 764;
        table[64] = 379;
        table[65] = 48;
        table[66] = 49;
        table[67] = 50;
        table[68] = 51;
        table[69] = 52;
        table[70] = 663;
        table[71] = 664;
        table[72] = 665;
        table[73] = 666;
        table[74] = 667;
        table[75] = 55;
        table[76] = 56;
        table[77] = 58;
        table[78] = 66;
        table[79] = 59;
        table[80] = 60;
        table[81] = 61;
        table[82] = 62;
        table[83] = 65;
        table[84] = 64;
    }

}
