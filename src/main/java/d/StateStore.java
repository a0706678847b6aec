package d;

/**
 * The frame animations that StateEntry.create picks from, and the count of its index-1 passes.
 */
public final class StateStore {
    public static StateData[] animations;
    public static int pos;
}
