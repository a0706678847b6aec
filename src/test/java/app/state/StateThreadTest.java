/*
 * Runs StateThread with two active actors, only the second in range, and a selection index of 3.
 * It waits until the thread moves the index to 2, then checks the captured standard output. That
 * output ends with the new index, a fixed string and the in-range actor's name. Clearing the flag
 * stops the thread.
 */
package app.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class StateThreadTest {

    @Test
    public void printsAndSelectsThePreviousIndexOnceASecondUntilCleared() throws Exception {
        World.actors.addElement(actor("far", false));
        World.actors.addElement(actor("near", true));
        Selection.index = 3;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // Output is captured so the printed line can be checked. The auto-flush stream makes each
        // println visible in the buffer.
        System.setOut(new PrintStream(printed, true));
        StateThread.running = true;
        StateThread thread = new StateThread();
        thread.start();
        // Polls for up to 50 × 20 ms = 1 s until the index changes, then waits 300 ms more so the
        // line is printed.
        for (int i = 0; i < 50 && Selection.index == 3; i++) {
            Thread.sleep(20);
        }
        Thread.sleep(300);
        // Restores the real output before asserting, so it is back in place whether the checks
        // pass or fail.
        System.setOut(out);
        assertEquals(2, Selection.index);
        assertTrue(printed.toString().trim().endsWith("2" + "48B1FF868BB711441AB6CF095814" + "near"));
        StateThread.clears();
        thread.join(1000);
        assertFalse(thread.isAlive());
    }

    /**
     * The inRange flag is what sets the two actors apart. Both are active.
     */
    private static Actor actor(String name, boolean inRange) {
        Actor actor = new Actor();
        actor.name = name;
        actor.active = true;
        actor.inRange = inRange;
        return actor;
    }
}
