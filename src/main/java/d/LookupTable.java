package d;

// Fills the static int table and forwards values from it to an Engine instance.
public final class LookupTable {

    private static int[] table;

    public LookupTable() {
    }

    /**
     * Assigns a fresh array on every call.
     */
    public static void cinitclone() {
        LookupTable.table = new int[] { 0, 16711680, 1, 2, -1, 3, 4, 6,
                -1000, 5, 7, 9, 30, 10, 100, 11, 20, 21, 23, 8, 101, 60, 173,
                32, 33, 39, 40, 41, 42 };
    }

    public static void apply(Engine target, int geometryType, int paintMode, int renderFlags) {
        target.setMode(renderFlags);
        // Indexes 2 and 3 hold 1 and 2 once cinitclone has filled the table.
        target.process(geometryType, paintMode, LookupTable.table[2], LookupTable.table[3]);
    }
}
