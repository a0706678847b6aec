package c;

import app.RenderContext;
import app.codec.Static;

import d.StateBase;
import d.StateData;
import d.StateStore;
import d.Drawer;

public final class StateEntry extends StateBase {

    private StateData block;
    private int offset;
    private int sliceStart;
    private int sliceEnd;
    private short cursor;

    static {
        Static.regClass(76);
        // LIMITS must be filled before any constructor or create reads it.
        initTable();
    }

    public StateEntry()
    {
        cursor = (short) LIMITS[0];
    }

    @Override
    public final void advance() {
        if (0L != 0L) {
            offset += LIMITS[1];
            if (offset >= block.data.length) {
                offset = LIMITS[0];
            }
            if (System.currentTimeMillis() > 0L) {
                StateBase.pool.removeElement(this);
                return;
            }
        } else {
            offset += LIMITS[1];
            if (offset >= block.data.length) {
                // every wrap past the last entry uses up one remaining pass
                cursor -= LIMITS[1];
                if (cursor <= 0) {
                    StateBase.pool.removeElement(this);
                    return;
                }
                offset = LIMITS[0];
            }
        }
    }
    public static void create(int blockIndex, int sliceStart, int sliceEnd) {
        StateEntry w = new StateEntry();
        // blockIndex counts from 1, so 1 selects blocks[0].
        w.block = StateStore.states[blockIndex - LIMITS[1]];
        w.sliceStart = sliceStart;
        w.sliceEnd = sliceEnd;
        // Two passes over the block's buffer before the decoder removes itself from the free list.
        w.cursor = (short) LIMITS[2];
        StateBase.pool.addElement(w);
    }

    @Override
    public final void attach(RenderContext incoming) {
        if (incoming.index == LIMITS[1]) {
            StateStore.pos += LIMITS[1];
        }
        // decodeCount is static and shared by every decoder, so once eight state-1 surfaces have
        // been counted, no decoder stores anything more.
        if (StateStore.pos < LIMITS[3]
        ) {
            // The current entry's shifts move the slice bounds; sliceStart 4 with shiftStart 2
            // gives token index 6.
            int tokenIndex = sliceStart + block.data[offset].value;
            int sliceEndAbs = sliceEnd + block.data[offset].next;
            Drawer.update(incoming, block.data[offset].image, tokenIndex, sliceEndAbs, LIMITS[0], LIMITS[4]);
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
