package app.codec;

public final class BlobIndex {

    public static SegmentMap segments;

    static {
        Static.regClass(90);
        cinitclone();
    }

    public static void register(Segment segment) {
        segments.put(segment.key, segment);
    }

    public static Segment lookup(short key) {
        return (Segment) segments.get(key);
    }

    public static void cinitclone() {
        segments = new SegmentMap();
    }

    /**
     * After this, register and lookup throw NullPointerException until cinitclone() runs again.
     */
    public static void clears() {
        segments = null;
    }
}
