package app.state;

/**
 * The timed entries the state Ticker runs, the x and y where report shows each, and their scheduler.
 */
public final class StateTable {
    private static final Scheduler current = new Scheduler();

    public static StateEntry[] states;
    public static int[] xs;
    public static int[] ys;

    public static Scheduler scheduler() {
        return current;
    }
}
