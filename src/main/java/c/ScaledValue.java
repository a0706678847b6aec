package c;

import app.StringCodec;
import app.codec.Static;
import codec.Header;

public final class ScaledValue {

    private static int[] counters;

    public int width;
    public int height;
    public short depth;
    public int length;
    public int total;
    public int index;
    public long stamp;
    public long nanos;
    public short shift;
    public String label;
    /**
     * False while cinitclone's table is in place, since its first entry is 0.
     */
    public boolean ready = counters[0] != 0;
    public short flags;

    public Header header;

    static {
        Static.regClass(38);
        cinitclone();
    }

    // Formats length in thousands; a remainder is appended after a separator, reduced to one or two digits.
    public final String decode() {
        if (length % counters[1] == 0) {
            return new StringBuffer(String.valueOf(length / counters[1])).toString();
        }
        int i = length % counters[1];
        // Example: length 2500 gives 2, separator, 5; 2530 gives 2, separator, 53; 2050 gives 2,
        // separator, 05.
        return new StringBuffer(String.valueOf(length / counters[1]))
                .append(StringCodec.decode("46"))
                .append(i % counters[2] == 0 ? String.valueOf(i / counters[2]) : i / counters[2] + String.valueOf(i % counters[2] / counters[3])).toString();
    }

    /**
     * After this, constructing or decoding throws NullPointerException until cinitclone runs
     * again.
     */
    public static void clears() {
        counters = null;
    }
    
    public static void cinitclone() {
		counters = new int[] { 0, 1000, 100, 10 };
	}
}
