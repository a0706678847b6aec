package app.state;

import app.StringCodec;
import app.codec.Static;
import codec.Header;

public final class ScaledValue {

    public String label;
    public short kind;

    public int value; // scaled by 1000
    /**
     * False while scales[0] is 0; construction reads scales, so it needs the table set and not
     * cleared by clears().
     */
    public boolean ready = scales[0] != 0;
    public long stamp;
    public int start;
    public int size;
    public long offset;

    public int whole;
    public int fraction;
    public short code;
    public short check;
    public Header entry;

    private static int[] scales;

    static {
        Static.regClass(38);
        cinitclone();
    }

    /**
     * Index 0 stays zero; entries 1 to 3 are the divisors format uses.
     */
    public static void cinitclone() {
        scales = new int[4];
        scales[0] = 0;
        scales[1] = 0x3E8;  // 1000
        scales[2] = 0x64;   // 100
        scales[3] = 0xA;    // 10
    }

    // whole part of value/1000, then a separator and the remainder cut to one or two digits
    public String format() {
        // Example: 2500 gives 2, the separator, then 5; 2050 gives 2, the separator, then 05; 3000
        // gives just 3.
        if (value % scales[1] == 0) {
            return String.valueOf(value / scales[1]);
        }
        final int rem = value % scales[1];
        return new StringBuffer(String.valueOf(value / scales[1]))
                .append(StringCodec.decode("46"))
                .append(rem % scales[2] == 0 ? String.valueOf(rem / scales[2]) : rem / scales[2] + String.valueOf(rem % scales[2] / scales[3]))
                .toString();
    }

    // drop the static scales table
    public static void clears() {
        scales = null;
    }
}
