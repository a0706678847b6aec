/*
 * Keeps a record of public fields and a static three-entry marker table used to turn marker values
 * into labels. The table is filled during class initialization, and clears drops it.
 */
package codec;

import app.Labels;
import app.codec.Static;

public final class BlobMarker {
    public int index;
    public short position;
    public byte tag;
    public int size;
    public short mode;
    public int limit;
    /**
     * After cinitclone this starts at -1, and it needs the table to exist when an instance is
     * built.
     */
    public short offset = (short) markers[0];
    public short level;
    public String title;
    public String prefix;
    public int count;
    public int total;
    private static int[] markers;
    public String text;

    public BlobMarker() {
    }

    public static String lookup(int marker) {
        // Zero is checked directly. For example, 2 matches markers[2] and gives entryTwo, and any
        // value that matches nothing gives "".
        return marker == 0 ? Labels.entryZero : (marker == markers[1] ? Labels.entryOne : (marker == markers[2] ? Labels.entryTwo : ""));
    }

    public static void cinitclone() {
        markers = new int[3];

        markers[0] = -1;
        markers[1] = 1;
        markers[2] = 2;
    }

    public static void clears() {
        markers = null;
    }

    static {
        Static.regClass(86);
        // Runs after registration so that lookup and constructors find the table filled.
        cinitclone();
    }
}
