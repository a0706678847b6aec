package app.codec;

/**
 * The scroll position of a list of rows shown in an area: offset is how far the rows are moved up.
 */
public final class ScrollBar {
    public int offset;
    private int count;
    private int rowHeight;
    private int top;
    private int height;

    public void setup(int count, int rowHeight, int left, int top, int width, int height) {
        this.count = count;
        this.rowHeight = rowHeight;
        this.top = top;
        this.height = height;
        offset = 0;
    }

    /** Moves the rows by dy pixels, no further than the first and the last row. */
    public void scroll(int dy) {
        offset = Math.max(0, Math.min(offset + dy, count * rowHeight - height));
    }

    /** The row shown at screen height y, or -1. */
    public int rowAt(int y) {
        int row = (y - top + offset) / rowHeight;
        return y < top || y >= top + height || row >= count ? -1 : row;
    }
}
