package app.state;

/**
 * One timed entry: due again interval ms after its last update; status holds the code of its last run.
 */
public final class StateEntry {
    public long interval;
    public long lastUpdate;
    public Status status = new Status();
}
