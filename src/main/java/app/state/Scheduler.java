package app.state;

/**
 * Runs the due entries: update stamps the entry's last update; backoff is the pause the state Ticker sets.
 */
public final class Scheduler {
    public int backoff;

    public void update(StateEntry entry) {
        entry.lastUpdate = System.currentTimeMillis();
    }
}
