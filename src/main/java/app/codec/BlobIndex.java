/*
 * Maps short keys to Entry segments in one shared static table; register and lookup need
 * cinitclone to have run, and throw once clears nulls the table.
 */
package app.codec;

import d.Entry;
import d.ShortTable;

public final class BlobIndex {

    public static ShortTable segments;

    static {
        Static.regClass(90);
        cinitclone();
    }

    public static void register(Entry segment) {
        segments.put(segment.key, segment);
    }

    public static Entry lookup(short key) {
        return (Entry) segments.get(key);
    }

    public static void cinitclone() {
        segments = new ShortTable();
    }

    public static void clears() {
        segments = null;
    }
}
