package c;

import app.StringCodec;
import app.codec.Static;
import codec.Header;

public final class ScaledValue {

    private static int[] scales;

    public int width;
    public int height;
    public short depth;
    public int value;
    public int total;
    public int index;
    public long stamp;
    public long nanos;
    public short shift;
    public String label;
    /**
     * False while cinitclone's table is in place, since its first entry is 0.
     */
    public boolean ready = scales[0] != 0;
    public short flags;

    public Header header;

    static {
        Static.regClass(38);
        cinitclone();
    }

    // Formats value in thousands; a remainder is appended after a separator, reduced to one or two digits.
    public final String format() {
        if (value % scales[1] == 0) {
            return String.valueOf(value / scales[1]);
        }
        int rem = value % scales[1];
        // Example: value 2500 gives 2, separator, 5; 2530 gives 2, separator, 53; 2050 gives 2,
        // separator, 05.
        return new StringBuffer(String.valueOf(value / scales[1]))
                .append(StringCodec.decode("46"))
                .append(rem % scales[2] == 0 ? String.valueOf(rem / scales[2]) : rem / scales[2] + String.valueOf(rem % scales[2] / scales[3])).toString();
    }

    /**
     * After this, constructing or formatting throws NullPointerException until cinitclone runs
     * again.
     */
    public static void clears() {
        scales = null;
    }
    
    public static void cinitclone() {
		scales = new int[] { 0, 1000, 100, 10 };
	}
}
