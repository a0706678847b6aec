/*
 * Plain mutable holder of two int positions and two StateEntry arrays.
 */
package app.state;

import state.StateEntry;

public final class StateIndex {
    public int   rowIndex;
    public int   columnIndex;
    public StateEntry[] rows;
    public StateEntry[] columns;
}
