package d;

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

    /**
     * Fills the table of constants used when drawing the cells.
     */
    private static void initTable() {
        table = new int[6];
        table[0] = 0;
        table[1] = 102;
        table[2] = 24;
        table[3] = 1;
        table[4] = 2;
        table[5] = 8;
    }
    
    public static void cinitclone() {
        initTable();
        
        ready = Options.isEnabled(StringCodec.decode("241A1920425541580116"));
    }

    /**
     * Draws the non-empty cells of the grid as blocks.
     *
     * @param context the graphics to draw on, with its pass
     */
    public static void drawCells(RenderContext context) {
        context.graphics.setColor(table[0], table[0], table[1]);
        for (int column = grid.firstColumn; column < grid.endColumn; ++column) {
            for (int row = grid.firstRow; row < grid.endRow; ++row) {
                if (grid.cells[grid.width * row + column] != 0) {

                    // True when the cells at offsets one and two are both closed, or the cell's
                    // own position is open. Positions step by table[2], so column = 3 tests 72.
                    if (!grid.isOpen(column * table[2], (row + table[3]) * table[2], table[4])
                            && !grid.isOpen(column * table[2], (row + table[4]) * table[2], table[4])
                            && !grid.isOpen(column * table[2], row * table[2], table[4])
                            || grid.isOpen(column * table[2], row * table[2], table[4])) {

                        // Only column = 0 is filled; every later column gets an outline.
                        if (column > 0) {
                            context.graphics.drawRect(column * grid.cellSize, row * grid.cellSize + table[5], table[2], table[2]);
                        } else {
                            context.graphics.fillRect(column * grid.cellSize, row * grid.cellSize + table[5], table[2], table[2]);
                        }

                    }
                }
            }
        }
    }
    
    public static void clears() {
        // Once cleared, drawCells throws NullPointerException until cinitclone refills the table.
        table = null;
        ready = false;
    }
}
