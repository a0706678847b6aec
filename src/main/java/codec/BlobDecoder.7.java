package codec;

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
        initialized = Options.isObsolete(StringCodec.decode("241A1920425541580116"));
    }

    public static void drawBlob(final RenderContext canvas) {
        canvas.graphics.setColor(BlobDecoder.table[0], BlobDecoder.table[0], BlobDecoder.table[1]);
        for (int i = Viewport.startColumn; i < Viewport.endColumn; ++i) {
            for (int i1 = Viewport.startRow; i1 < Viewport.endRow; ++i1) {
                // An occupied cell is drawn when none of the three probed positions is blocked, or when its own position is
                if (BlobMap.pixels[i1 * BlobMap.width + i] != 0
                        && (!BlobMap.blocked(i * table[2], (i1 + table[3]) * table[2], table[4])
                        && !BlobMap.blocked(i * table[2], (i1 + table[4]) * table[2], table[4])
                        && !BlobMap.blocked(i * table[2], i1 * table[2], table[4])
                        || BlobMap.blocked(i * table[2], i1 * table[2], table[4]))) {
                    // The first column is filled, the others are outlined
                    if (i > 0) {
                        // For example, a cell in row 3 is drawn at y = 3 * blobToCellRate + 8, 24
                        // pixels square.
                        canvas.graphics.drawRect(i * BlobMap.blobToCellRate, i1 * BlobMap.blobToCellRate + table[5], table[2], table[2]);
                    } else {
                        canvas.graphics.fillRect(i * BlobMap.blobToCellRate, i1 * BlobMap.blobToCellRate + table[5], table[2], table[2]);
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
