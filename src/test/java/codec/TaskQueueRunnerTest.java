/*
 * Checks a handler's TaskQueueRunner. While the handler is inactive, enqueued messages stay
 * queued. Once active, they reach the inbox in enqueue order. After the handler is closed, new
 * messages stay in the queue and are not delivered.
 */
package codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.Handlers;

import org.junit.Test;

public class TaskQueueRunnerTest {

    @Test
    public void queueHoldsWhileInactiveKeepsOrderAndStopsWhenClosed() throws Exception {
        Handler handler = Handlers.create();
        handler.isActive = false;
        Message first = new Message((byte) 1);
        Message second = new Message((byte) 2);
        handler.runner.enqueue(first);
        handler.runner.enqueue(second);
        // The 100 ms pause gives the runner time to deliver if it wrongly would. Both messages
        // must still be queued.
        Thread.sleep(100);
        assertEquals(0, handler.inbox.size());
        assertEquals(2, TaskQueueRunner.queueOf(handler.runner).size());

        handler.isActive = true;
        waitForEmptyQueue(handler);
        assertSame(first, handler.inbox.elementAt(0));
        assertSame(second, handler.inbox.elementAt(1));

        // After closing, the pause lets the runner stop before the third message is enqueued. That
        // message then stays queued and the inbox keeps its two.
        handler.isOpen = false;
        Thread.sleep(100);
        handler.runner.enqueue(new Message((byte) 3));
        Thread.sleep(100);
        assertEquals(2, handler.inbox.size());
        assertEquals(1, TaskQueueRunner.queueOf(handler.runner).size());
    }

    /**
     * Polls for up to 100 × 20 ms = 2 s. It returns quietly on timeout and leaves the failure to
     * the following asserts.
     */
    private static void waitForEmptyQueue(Handler handler) throws InterruptedException {
        for (int i = 0; i < 100 && !TaskQueueRunner.queueOf(handler.runner).isEmpty(); i++) {
            Thread.sleep(20);
        }
    }
}
