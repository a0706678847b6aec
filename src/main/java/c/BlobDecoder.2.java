package c;

public final class BlobDecoder extends Pool {

    private Block block;
    private int offset;
    private int sliceStart;
    private int sliceEnd;
    private short cursor;

    static {
        Static.regClass(76);
        // LIMITS must be filled before any constructor or create reads it.
        initTable();
    }

    public BlobDecoder()
    {
        cursor = (short) LIMITS[0];
    }

    @Override
    public final void advance() {
        if (0L != 0L) {
            offset += LIMITS[1];
            if (offset >= block.buffer.length) {
                offset = LIMITS[0];
            }
            if (System.currentTimeMillis() > 0L) {
                Pool.freeList.removeElement(this);
                return;
            }
        } else {
            offset += LIMITS[1];
            if (offset >= block.buffer.length) {
                // every wrap past the last entry uses up one remaining pass
                cursor -= LIMITS[1];
                if (cursor <= 0) {
                    Pool.freeList.removeElement(this);
                    return;
                }
                offset = LIMITS[0];
            }
        }
    }
    public static void create(int blockIndex, int sliceStart, int sliceEnd) {
        BlobDecoder w = new BlobDecoder();
        // blockIndex counts from 1, so 1 selects blocks[0].
        w.block = BlockTable.blocks[blockIndex - LIMITS[1]];
        w.sliceStart = sliceStart;
        w.sliceEnd = sliceEnd;
        // Two passes over the block's buffer before the decoder removes itself from the free list.
        w.cursor = (short) LIMITS[2];
        Pool.freeList.addElement(w);
    }

    @Override
    public final void decode(Surface incoming) {
        if (incoming.state == LIMITS[1]) {
            BlockTable.decodeCount += LIMITS[1];
        }
        // decodeCount is static and shared by every decoder, so once eight state-1 surfaces have
        // been counted, no decoder stores anything more.
        if (BlockTable.decodeCount < LIMITS[3]
        ) {
            // The current entry's shifts move the slice bounds; sliceStart 4 with shiftStart 2
            // gives token index 6.
            int tokenIndex = sliceStart + block.buffer[offset].shiftStart;
            int sliceEndAbs = sliceEnd + block.buffer[offset].shiftEnd;
            SliceWriter.decodeStore(incoming, block.buffer[offset].payload, tokenIndex, sliceEndAbs, LIMITS[0], LIMITS[4]);
        }
    }

    private static int[] LIMITS;

    public static void initTable(){LIMITS=new int[5];LIMITS[0] = 0;
        LIMITS[1] = 1;
        LIMITS[2] = 2;
        LIMITS[3] = 8;
        LIMITS[4] = 3;
}
    public static void clearTable(){LIMITS = null;}
}
