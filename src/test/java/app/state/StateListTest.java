/*
 * Drives the static StateList lists through apply, resetAll and expireAllLists with counting
 * Effect items, and checks which items each step calls, keeps or drops. The lists are shared
 * static state, so the counts here assume they start empty.
 */
package app.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Graphics;

import org.junit.Test;

public class StateListTest {

    /**
     * Counts calls. A release marks the item expired only when it was built with lastRelease set.
     */
    static final class Effect extends StateList.Item {
        int released;
        int applied;
        final boolean lastRelease;

        Effect(boolean lastRelease) {
            this.lastRelease = lastRelease;
        }

        public void release() {
            released++;
            expired |= lastRelease;
        }

        public void apply(Graphics target) {
            applied++;
        }
    }

    @Test
    public void purgeDropsTheExpiredApplySkipsThemExpireEmptiesEveryList() {
        Effect staying = new Effect(false);
        Effect leaving = new Effect(true);
        Effect expired = new Effect(false);
        expired.expired = true;
        StateList.addAlpha(staying);
        // A null entry is added on purpose: applyAllLists must pass over it, and later steps keep
        // it in the list.
        StateList.addAlpha(null);
        StateList.addAlpha(leaving);
        StateList.addDelta(expired);
        StateList.applyAllLists(null);
        assertEquals(1, staying.applied);
        assertEquals(1, leaving.applied);
        // Expired items are skipped by apply but still released by resetAll below.
        assertEquals(0, expired.applied);

        // After resetAll, alpha keeps only the unexpired item and the null, and delta ends up
        // empty.
        StateList.resetAll();
        assertEquals(1, leaving.released);
        assertEquals(1, expired.released);
        assertEquals(2, StateList.alpha.size());
        assertTrue(StateList.alpha.contains(staying));
        assertEquals(0, StateList.delta.size());
        StateList.addDelta(new Effect(false));

        // Marks the remaining item expired and empties delta. Only the null is left in alpha.
        StateList.expireAllLists();
        assertTrue(staying.expired);
        assertEquals(0, StateList.delta.size());
        assertEquals(1, StateList.alpha.size());
        assertNull(StateList.alpha.elementAt(0));
    }
}
