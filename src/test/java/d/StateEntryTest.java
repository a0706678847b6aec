/*
 * Creates one d.StateEntry and one c.StateEntry over a three-frame animation. Both stay in the
 * shared pool for five advances and leave on the sixth, two passes over the three frames.
 */
package d;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StateEntryTest {

    @Test
    public void animationLeavesThePoolAfterTwoPassesOverItsFrames() {
        StateData animation = new StateData();
        animation.frames = new StateFrame[] {new StateFrame(), new StateFrame(), new StateFrame()};
        StateStore.animations = new StateData[] {new StateData(), animation};
        StateEntry.create(2, 10, 20);
        c.StateEntry.create(2, 10, 20);
        for (int i = 0; i < 5; i++) {
            StateBase.advanceAll();
            // The pool still holds both entries after each of the first five advances.
            assertEquals(2, StateBase.pool.size());
        }
        StateBase.advanceAll();
        assertEquals(0, StateBase.pool.size());
    }
}
