package codec;

import static app.main.Constants.grid;

import app.Options;
import app.RenderContext;
import app.StringCodec;
import app.codec.Static;

public final class BlobDecoder {
    private static int[] table;
    public static boolean initialized;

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
        BlobDecoder.initTable();
        initialized = Options.isEnabled(StringCodec.decode("241A1920425541580116"));
    }

    public static void drawBlob(final RenderContext canvas) {
        canvas.canvas.setColor(BlobDecoder.table[0], BlobDecoder.table[0], BlobDecoder.table[1]);
        for (int i = grid.top; i < grid.bottom; ++i) {
            for (int i1 = grid.left; i1 < grid.right; ++i1) {
                // An occupied cell is drawn when none of the three probed positions is open, or when its own position is
                if (grid.cells[i1 * grid.width + i] != 0
                        && (!grid.isOpen(i * table[2], (i1 + table[3]) * table[2], table[4])
                        && !grid.isOpen(i * table[2], (i1 + table[4]) * table[2], table[4])
                        && !grid.isOpen(i * table[2], i1 * table[2], table[4])
                        || grid.isOpen(i * table[2], i1 * table[2], table[4]))) {
                    // The first column is filled, the others are outlined
                    if (i > 0) {
                        // For example, a cell in row 3 is drawn at y = 3 * cellSize + 8, 24
                        // pixels square.
                        canvas.canvas.drawRect(i * grid.cellSize, i1 * grid.cellSize + table[5], table[2], table[2]);
                    } else {
                        canvas.canvas.fillRect(i * grid.cellSize, i1 * grid.cellSize + table[5], table[2], table[2]);
                    }
                }
            }
        }
    }

    public static void clears() {
        // cinitclone must run again before drawBlob, which reads table.
        table = null;
        initialized = false;
    }
}
