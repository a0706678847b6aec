package d;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GridTest {

    @Test
    public void aSquareIsOpenUnlessItTouchesANonEmptyCellOfTheMap() {
        Grid grid = new Grid();
        grid.width = 3;
        // Two rows of 24-pixel cells; only column 1 of row 1 is filled.
        grid.cells = new int[] {0, 0, 0, 0, 5, 0};
        assertFalse(grid.isOpen(24, 24, 2));
        assertFalse(grid.isOpen(47, 47, 2));
        assertTrue(grid.isOpen(0, 24, 2));
        // A square reaching from cell (0, 1) over its right edge touches the filled cell.
        assertFalse(grid.isOpen(23, 24, 2));
        assertTrue(grid.isOpen(24, 48, 2));
        assertTrue(grid.isOpen(72, 24, 2));
    }
}
