package c;

import app.RenderContext;
import app.codec.Static;

import d.StateBase;
import d.StateData;
import d.StateStore;
import d.Drawer;

public final class StateEntry extends StateBase {

    private StateData animation;
    private int frame;
    private int x;
    private int y;
    private short passesLeft;

    static {
        Static.regClass(76);
        // LIMITS must be filled before any constructor or create reads it.
        initTable();
    }

    public StateEntry()
    {
        passesLeft = (short) LIMITS[0];
    }

    @Override
    public final void advance() {
        if (0L != 0L) {
            frame += LIMITS[1];
            if (frame >= animation.frames.length) {
                frame = LIMITS[0];
            }
            if (System.currentTimeMillis() > 0L) {
                StateBase.pool.removeElement(this);
                return;
            }
        } else {
            frame += LIMITS[1];
            if (frame >= animation.frames.length) {
                // every wrap past the last frame uses up one remaining pass
                passesLeft -= LIMITS[1];
                if (passesLeft <= 0) {
                    StateBase.pool.removeElement(this);
                    return;
                }
                frame = LIMITS[0];
            }
        }
    }
    public static void create(int number, int x, int y) {
        StateEntry entry = new StateEntry();
        // number counts from 1, so 1 selects animations[0].
        entry.animation = StateStore.animations[number - LIMITS[1]];
        entry.x = x;
        entry.y = y;
        // Two passes over the animation's frames before it leaves the pool.
        entry.passesLeft = (short) LIMITS[2];
        StateBase.pool.addElement(entry);
    }

    @Override
    public final void draw(RenderContext context) {
        if (context.index == LIMITS[1]) {
            StateStore.pos += LIMITS[1];
        }
        // StateStore.pos is static and shared by every animation, so once eight passes of index 1
        // have been counted, none draws anything more.
        if (StateStore.pos < LIMITS[3]
        ) {
            // The current frame's offset moves the place; x 4 with dx 2 gives 6.
            int drawX = x + animation.frames[frame].dx;
            int drawY = y + animation.frames[frame].dy;
            Drawer.draw(context, animation.frames[frame].image, drawX, drawY, LIMITS[0], LIMITS[4]);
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
