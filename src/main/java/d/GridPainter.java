package d;

import static app.main.Constants.grid;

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
     * @param sur the surface to scrawl with
     */
    public static void drawCells(RenderContext sur) {
        sur.canvas.setColor(table[0], table[0], table[1]);
        for (int y = grid.top; y < grid.bottom; ++y) {
            for (int x = grid.left; x < grid.right; ++x) {
                if (grid.cells[grid.width * x + y] != 0) {

                    // True when the cells at offsets one and two are both closed, or the cell's
                    // own position is open. Positions step by table[2], so y = 3 tests 72.
                    if (!grid.isOpen(y * table[2], (x + table[3]) * table[2], table[4])
                            && !grid.isOpen(y * table[2], (x + table[4]) * table[2], table[4])
                            && !grid.isOpen(y * table[2], x * table[2], table[4])
                            || grid.isOpen(y * table[2], x * table[2], table[4])) {

                        // Only y = 0 is filled; every later y gets an outline.
                        if (y > 0) {
                            sur.canvas.drawRect(y * grid.cellSize, x * grid.cellSize + table[5], table[2], table[2]);
                        } else {
                            sur.canvas.fillRect(y * grid.cellSize, x * grid.cellSize + table[5], table[2], table[2]);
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
