package state;

/**
 * The base of the fixed index tables.
 */
public abstract class TableBase {
}
