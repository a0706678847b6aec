/*
 * Plain mutable container of short arrays, short matrices and scalars, with no logic or
 * validation.
 */
package app.state;

public final class StateSnapshot {
    public short[][] grid;
    public int count;
    public short flag;
    public short[] codes;

    public short[][] matrix;
    public short   limit;
    public short[] extras;
    public short[] levels;
    public short[] slots;
}
