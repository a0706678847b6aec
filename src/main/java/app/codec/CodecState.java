/*
 * Tracks a span and cursor positions for codec work, with a shared one-element static array
 * supplying the default span value.
 */
package app.codec;

public final class CodecState {
    public int start;
    public int end;
    /**
     * Element 0 is 0 after cinitclone and is what the no-argument constructor copies into start
     * and limit.
     */
    private static int[] cache;
    public int cursor;
    public int limit;
    public int mark;
    
    static {
        Static.regClass(59);
        cinitclone();
    }
    
    public static void cinitclone() {
        CodecState.cache = new int[1];
        CodecState.cache[0] = 0;
    }
    
    /**
     * endIdx goes into limit, not end; end, cursor and mark stay 0.
     */
    public CodecState(final int startIdx, final int endIdx) {
        this.start = startIdx;
        this.limit = endIdx;
    }
    
    /**
     * Needs cache to be non-null, so construct before clears runs.
     */
    public CodecState() {
        this.start = CodecState.cache[0];
        this.limit = CodecState.cache[0];
    }
    
    public static void clears() {
        CodecState.cache = null;
    }
}
