/*
 * Starts a Ticker over a one-entry state table while the session is paused, and shows the entry
 * does not run. It then unpauses and waits for the entry's lastUpdate to be set. It also checks
 * the scheduler backoff and that clearing the flag stops the thread.
 */
package app.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.Session;

import org.junit.Test;

public class TickerTest {

    @Test
    public void runsTheDueEntryWhileNotPausedUntilCleared() throws Exception {
        Session.load().paused = true;
        StateEntry entry = new StateEntry();
        entry.interval = 2000L;
        StateTable.states = new StateEntry[] {entry};
        Ticker.running = true;
        Ticker thread = new Ticker();
        thread.start();
        // After 100 ms paused, lastUpdate must still be 0, which shows that pausing holds back the
        // due entry.
        Thread.sleep(100);
        assertEquals(0L, entry.lastUpdate);
        Session.current().paused = false;
        // Polls for up to 50 × 20 ms = 1 s for the first run.
        for (int i = 0; i < 50 && entry.lastUpdate == 0L; i++) {
            Thread.sleep(20);
        }
        assertTrue(entry.lastUpdate > 0L);
        assertEquals(10, StateTable.scheduler().backoff);
        Ticker.clears();
        thread.join(1000);
        assertFalse(thread.isAlive());
    }
}
