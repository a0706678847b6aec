/*
 * Checks across modes 0 to 5 that each AppState mode check is true for exactly one mode: isMode0
 * for 2, isMode3 for 3, isMode4 for 4. It also checks that a check throws NullPointerException
 * once clears drops the mode table.
 */
package d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class AppStateTest {

    @Test
    public void eachModeCheckHoldsForItsOwnModeOnlyAndNeedsTheTable() {
        AppState state = new AppState();
        for (int mode = 0; mode <= 5; mode++) {
            state.mode = mode;
            assertEquals(mode == 2, state.isMode0());
            assertEquals(mode == 3, state.isMode3());
            assertEquals(mode == 4, state.isMode4());
        }

        state.mode = 3;
        AppState.clears();
        try {
            state.isMode3();
            fail("mode check ran without its table");
        } catch (NullPointerException expected) {
        } finally {
            // Rebuilds the table in finally, so the last assert and later tests see it even if the
            // check did not throw.
            AppState.initModes();
        }
        assertEquals(true, state.isMode3());
    }
}
