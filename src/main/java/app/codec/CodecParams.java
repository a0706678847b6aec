/*
 * Holds an offset, a count and an optional length as plain mutable public fields for passing codec
 * settings around.
 */
package app.codec;

public final class CodecParams {
    public int count;
    public int offset;
    public int length;
    
    public CodecParams(final int offset, final int count, final int length) {
        super();
        this.offset = offset;
        this.count = count;
        this.length = length;
    }
    
    /**
     * This constructor leaves length at its default of 0.
     */
    public CodecParams(final int l, final int n) {
        super();
        this.offset = l;
        this.count = n;
    }
}
