/*
 * Builds a fixed table of 85 integers in a static array. A private static method fills it by
 * assigning every slot one by one, inside a final class that implements StateLookup.
 */
package codec;

import state.StateLookup;

public final class DecodeTable implements StateLookup {

    /**
     * Because it is static, every instance shares it. It stays null until initTable runs, and each
     * call to initTable replaces it with a new array.
     */
    private static int[] TABLE;

    // Fills the 85-entry code lookup table.
    private static void initTable() {
        // Allocating a new array first means a repeat call discards the previous array instead of
        // editing it in place; valid indexes run from 0 to 84.
        TABLE = new int[85];
        TABLE[0] = 7;
        TABLE[1] = 0;
        TABLE[2] = 1;
        TABLE[3] = 2;
        TABLE[4] = 3;
        TABLE[5] = 4;
        TABLE[6] = 5;
        TABLE[7] = 13;
        TABLE[8] = 14;
        TABLE[9] = 35;
        TABLE[10] = 29;
        TABLE[11] = 193;
        TABLE[12] = 194;
        // Slot 13 holds -1, the only negative value in the table; every other slot is zero or
        // positive.
        TABLE[13] = -1;
        TABLE[14] = 454;
        TABLE[15] = 921;
        TABLE[16] = 6;
        TABLE[17] = 8;
        TABLE[18] = 9;
        TABLE[19] = 10;
        TABLE[20] = 11;
        TABLE[21] = 12;
        TABLE[22] = 21;
        TABLE[23] = 15;
        TABLE[24] = 20;
        TABLE[25] = 24;
        TABLE[26] = 63;
        TABLE[27] = 28;
        TABLE[28] = 30;
        TABLE[29] = 31;
        TABLE[30] = 16;
        TABLE[31] = 17;
        TABLE[32] = 18;
        TABLE[33] = 19;
        TABLE[34] = 22;
        TABLE[35] = 23;
        TABLE[36] = 25;
        TABLE[37] = 26;
        TABLE[38] = 27;
        TABLE[39] = 67;
        TABLE[40] = 32;
        TABLE[41] = 33;
        TABLE[42] = 34;
        TABLE[43] = 36;
        TABLE[44] = 39;
        TABLE[45] = 47;
        TABLE[46] = 53;
        TABLE[47] = 54;
        TABLE[48] = 57;
        TABLE[49] = 37;
        TABLE[50] = 38;
        TABLE[51] = 40;
        TABLE[52] = 41;
        TABLE[53] = 42;
        TABLE[54] = 43;
        TABLE[55] = 44;
        TABLE[56] = 45;
        TABLE[57] = 46;
        TABLE[58] = 381;
        TABLE[59] = 382;
        TABLE[60] = 383;
        TABLE[61] = 384;
        TABLE[62] = 385;
        TABLE[63] = 764;
        TABLE[64] = 379;
        TABLE[65] = 48;
        TABLE[66] = 49;
        TABLE[67] = 50;
        TABLE[68] = 51;
        TABLE[69] = 52;
        TABLE[70] = 663;
        TABLE[71] = 664;
        TABLE[72] = 665;
        TABLE[73] = 666;
        TABLE[74] = 667;
        TABLE[75] = 55;
        TABLE[76] = 56;
        TABLE[77] = 58;
        TABLE[78] = 66;
        TABLE[79] = 59;
        TABLE[80] = 60;
        TABLE[81] = 61;
        TABLE[82] = 62;
        TABLE[83] = 65;
        // Index 84 is the last one for a length of 85, so every slot gets an explicit value.
        TABLE[84] = 64;
    }
}
