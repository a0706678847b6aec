/*
 * Static lookup of entries by short key; the static initializer creates the table before register
 * or find can run.
 */
package d;

import app.codec.Static;

public final class Registry {

    public static ShortTable table;

    static {
        Static.regClass(90);
        Registry.cinitclone();
    }

    public static void register(Entry entry) {
        table.put(entry.key, entry);
    }

    public static Entry find(short key) {
        return (Entry) table.get(key);
    }

    public static void cinitclone() {
        table = new ShortTable();
    }

    /**
     * Register and find then throw until cinitclone recreates the table.
     */
    public static void clears() {
        table = null;
    }
}
