/*
 * Mutable session record whose label constructor sets limit from a static two-entry table that
 * initTable fills when the class loads.
 */
package c;

import app.codec.Static;
import app.state.SessionOwner;

public final class SessionState {

    public SessionOwner source;
    public long offset;
    public long length;
    public int mark;
    public boolean finished;
    public int limit;
    public boolean eof;
    public int index;
    public String label;

    // Constant pool read by the constructor; filled by initTable()
    private static int[] table;

    static {
        Static.regClass(118);
        initTable();
    }

    public SessionState(String label) {
        limit = table[0];
        this.label = label;
        // Overwrites the first assignment, so limit ends as table[1], which is 20.
        limit = table[1];
    }

    public SessionState() {}

    public static void initTable() {
        (table = new int[2])[0] = 70;
        table[1] = 20;
    }

    /**
     * After this, the label constructor throws NullPointerException until initTable runs again.
     */
    public static void clearTable() {
        table = null;
    }

}
