/*
 * Mutable record of text and numeric fields; each new instance starts with index copied from a
 * shared static default of -1.
 */
package codec;

import app.codec.Static;

public final class StateHolder{

    public StateHolder(){
        index = state[0];
    }

    public String label;
    public String data;
    public String name;
    public int index;
    public int offset;
    public int size;
    public short length;
    public short flags;
    public int count;
    static {
        Static.regClass(10);
        cinitclone();
    }
    // Holds the default value for index
    private static int [] state;
    public static void cinitclone() { 
        (state = new int[1])[0] = -1;
    }
    /**
     * After this, construction throws NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        state = null;
    }
}
