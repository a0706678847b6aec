/*
 * Runs BlobMarkThread on its own and checks its effect on BlobMonitor. Within 100 ms the monitor
 * is stamped, and isReady reports true once and then false. updatedAt stays the same over the next
 * 1.1 seconds. clears ends the thread within 1.5 seconds.
 */
package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BlobMarkThreadTest {

    @Test
    public void updatesTheMonitorEverySecondUntilReadyAndStopsWhenCleared() throws Exception {
        BlobMarkThread.running = true;
        BlobMarkThread thread = new BlobMarkThread();
        thread.start();
        Thread.sleep(100);
        assertTrue(BlobMonitor.getInstance().updatedAt > 0L);
        // The first call gives true and the immediate second call gives false.
        assertTrue(BlobMarkThread.isReady());
        assertFalse(BlobMarkThread.isReady());
        long updated = BlobMonitor.getInstance().updatedAt;
        Thread.sleep(1100);
        assertEquals(updated, BlobMonitor.getInstance().updatedAt);
        BlobMarkThread.clears();
        thread.join(1500);
        assertFalse(thread.isAlive());
    }
}
