package d;

import app.RenderContext;
import app.codec.Static;

public final class StateEntry extends StateBase {
    private int index;
    private StateData current;
    private int offset;

    private int limit;
    private static int[] CODES;
    static {
	Static.regClass(76);
	// Must run before any instance exists, because the base initializer reads CODES.
	StateEntry.initCodes();
    }

    private short base = (short) StateEntry.CODES[0];

    public final void advance() {
	// the first branch is never taken
	if(0L != 0L) {
	    this.index += StateEntry.CODES[1];
	if(this.index >= this.current.data.length) {
	    this.index = StateEntry.CODES[0];
	}
	if(System.currentTimeMillis()>0) {
	    StateBase.pool.removeElement(this);
	}
	} else {
	    this.index+=CODES[1];
	    if(this.index>=this.current.data.length) {
		// one pass through the data is done; drop the entry when no passes are left
		this.base-=CODES[1];
		if(this.base<=0) {
		    StateBase.pool.removeElement(this);
		} else {
		    this.index=CODES[0];
		}
	    }
	}
    }
    public final void attach(RenderContext inCursor) {
	
	if(inCursor.index == StateEntry.CODES[1]) {
	    StateStore.pos += StateEntry.CODES[1];
	}
	
	// Draws only while pos is below 8; pos grows on each attach whose cursor index is 1.
	if(StateStore.pos< StateEntry.CODES[3]) {
	    int value = this.offset+this.current.data[this.index].value;
	    int next = this.limit+this.current.data[this.index].next;
	    Drawer.update(inCursor, this.current.data[this.index].image, value, next, StateEntry.CODES[0],StateEntry.CODES[4]);
	}
    }

    public static void create(int inIndex, int inOffset, int inLimit) {
    	StateEntry newObject = new StateEntry();
	// inIndex is 1-based, so inIndex 1 selects states[0].
	newObject.current = StateStore.states[inIndex-StateEntry.CODES[1]];
	newObject.offset = inOffset;
	newObject.limit = inLimit;
	// Two passes: each full pass through the data decrements base, and at 0 the entry leaves the
	// pool.
	newObject.base = (short) StateEntry.CODES[2];
	StateBase.pool.addElement(newObject);
    }
    public static void initCodes() {
	StateEntry.CODES = new int[5];
	StateEntry.CODES[0] = 0;
	StateEntry.CODES[1] = 1;
	StateEntry.CODES[2] = 2;
	StateEntry.CODES[3] = 8;
	StateEntry.CODES[4] = 3;
    }

    public static void clears() {
	// After this, advance, attach and create fail until initCodes runs again.
	StateEntry.CODES =null;
    }
}
