package d;

import app.RenderContext;
import app.codec.Static;

public final class StateEntry extends StateBase {
    private int frame;
    private StateData animation;
    private int x;

    private int y;
    private static int[] CODES;
    static {
	Static.regClass(76);
	// Must run before any instance exists, because the base initializer reads CODES.
	StateEntry.initCodes();
    }

    private short passesLeft = (short) StateEntry.CODES[0];

    public final void advance() {
	// the first branch is never taken
	if(0L != 0L) {
	    this.frame += StateEntry.CODES[1];
	if(this.frame >= this.animation.frames.length) {
	    this.frame = StateEntry.CODES[0];
	}
	if(System.currentTimeMillis()>0) {
	    StateBase.pool.removeElement(this);
	}
	} else {
	    this.frame+=CODES[1];
	    if(this.frame>=this.animation.frames.length) {
		// one pass through the data is done; drop the entry when no passes are left
		this.passesLeft-=CODES[1];
		if(this.passesLeft<=0) {
		    StateBase.pool.removeElement(this);
		} else {
		    this.frame=CODES[0];
		}
	    }
	}
    }
    public final void draw(RenderContext context) {
	
	if(context.index == StateEntry.CODES[1]) {
	    StateStore.pos += StateEntry.CODES[1];
	}
	
	// Draws only while pos is below 8; pos grows on each draw whose context index is 1.
	if(StateStore.pos< StateEntry.CODES[3]) {
	    int drawX = this.x+this.animation.frames[this.frame].dx;
	    int drawY = this.y+this.animation.frames[this.frame].dy;
	    Drawer.draw(context, this.animation.frames[this.frame].image, drawX, drawY, StateEntry.CODES[0],StateEntry.CODES[4]);
	}
    }

    public static void create(int number, int x, int y) {
    	StateEntry entry = new StateEntry();
	// number is 1-based, so number 1 selects animations[0].
	entry.animation = StateStore.animations[number-StateEntry.CODES[1]];
	entry.x = x;
	entry.y = y;
	// Two passes: each full pass through the frames decrements passesLeft, and at 0 the entry
	// leaves the pool.
	entry.passesLeft = (short) StateEntry.CODES[2];
	StateBase.pool.addElement(entry);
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
	// After this, advance, draw and create fail until initCodes runs again.
	StateEntry.CODES =null;
    }
}
