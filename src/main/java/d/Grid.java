package d;

/**
 * The map of cells that GridPainter draws: cells row by row, the pixels of one cell, the range of
 * cells in view, and the open test.
 */
public final class Grid {
    // A cell is non-empty when its value is not 0; cell (column, row) is cells[row * width + column].
    public int[] cells = new int[0];
    public int width;
    public int cellSize = 24;
    // The cells in view: columns firstColumn to endColumn - 1, rows firstRow to endRow - 1.
    public int firstColumn;
    public int endColumn;
    public int firstRow;
    public int endRow;

    // True when no non-empty cell lies under the size-by-size square at pixel (x, y); the map
    // ends at its edges, so a square outside it is open.
    public boolean isOpen(int x, int y, int size) {
        for (int row = y / cellSize; row <= (y + size - 1) / cellSize; row++) {
            for (int column = x / cellSize; column <= (x + size - 1) / cellSize; column++) {
                if (row >= 0 && column >= 0 && column < width && row * width + column < cells.length
                        && cells[row * width + column] != 0) {
                    return false;
                }
            }
        }
        return true;
    }
}
