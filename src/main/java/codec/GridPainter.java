package codec;

import static app.main.MainCanvas.grid;

import app.Options;
import app.RenderContext;
import app.StringCodec;
import app.codec.Static;

public final class GridPainter {
    private static int[] table;
    public static boolean ready;

    static {
        Static.regClass(108);
        cinitclone();
    }

    private static void initTable() {
        // Indices 0 and 1 give the colour (0, 0, 102), 24 scales a cell to probe coordinates and
        // is the rect size, 1 and 2 are probe row offsets, and 8 shifts rects down.
        table = new int[]{0, 102, 24, 1, 2, 8};
    }

    public static void cinitclone() {
        GridPainter.initTable();
        ready = Options.isEnabled(StringCodec.decode("241A1920425541580116"));
    }

    public static void drawCells(final RenderContext context) {
        context.graphics.setColor(GridPainter.table[0], GridPainter.table[0], GridPainter.table[1]);
        for (int column = grid.firstColumn; column < grid.endColumn; ++column) {
            for (int row = grid.firstRow; row < grid.endRow; ++row) {
                // An occupied cell is drawn when none of the three probed positions is open, or when its own position is
                if (grid.cells[row * grid.width + column] != 0
                        && (!grid.isOpen(column * table[2], (row + table[3]) * table[2], table[4])
                        && !grid.isOpen(column * table[2], (row + table[4]) * table[2], table[4])
                        && !grid.isOpen(column * table[2], row * table[2], table[4])
                        || grid.isOpen(column * table[2], row * table[2], table[4]))) {
                    // The first column is filled, the others are outlined
                    if (column > 0) {
                        // For example, a cell in row 3 is drawn at y = 3 * cellSize + 8, 24
                        // pixels square.
                        context.graphics.drawRect(column * grid.cellSize, row * grid.cellSize + table[5], table[2], table[2]);
                    } else {
                        context.graphics.fillRect(column * grid.cellSize, row * grid.cellSize + table[5], table[2], table[2]);
                    }
                }
            }
        }
    }

    public static void clears() {
        // cinitclone must run again before drawCells, which reads table.
        table = null;
        ready = false;
    }
}
