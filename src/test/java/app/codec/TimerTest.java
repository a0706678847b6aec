/*
 * Checks CountdownTimer painting and how timers leave their lists, while the canvas's loop counts
 * them down. A label timer draws its label and count, and an endless one with -1 draws an empty
 * count and stays listed. A label timer with 2 leaves its list within 5 seconds, and no timer with
 * code 3 is found after that wait. Code 14 draws two 80x2 bars; the second is the part left, and
 * it starts to shrink within 3 seconds.
 */
package app.codec;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.Drawn;
import app.Emulator;
import app.main.MainCanvas;

import org.junit.BeforeClass;
import org.junit.Test;

/** The canvas's own frame loop counts the timers down here. */
public class TimerTest {

    @BeforeClass
    public static void startMidlet() throws Exception {
        Emulator.start("app.main.GameMidlet");
    }

    private static String paint(CountdownTimer timer) {
        Drawn g = new Drawn();
        timer.paintItem(g, 2, 3);
        return g.log.toString();
    }

    @Test
    public void timersCountDownAndLeaveTheirListsAsTheirKindSays() throws Exception {
        // A plain timer with code 3 and 1, for the TimerList.
        CountdownTimer plain = new CountdownTimer((short) 3, 1);
        CountdownTimer label = new CountdownTimer();
        label.update((byte) 4, "Heal", 2);
        CountdownTimer endless = new CountdownTimer();
        endless.update((byte) 5, "Aura", -1);
        TimerList.items.addElement(plain);
        LabelTimerList.items.addElement(label);
        LabelTimerList.items.addElement(endless);
        assertTrue(paint(label).startsWith("text Heal 2"));
        // The -1 count draws as nothing after the label, which leaves two spaces before "at".
        assertTrue(paint(endless).equals("text Aura  at 2,3\n"));
        // Polls every 100 ms for up to 5 seconds until the Heal timer has gone.
        for (int i = 0; i < 50 && LabelTimerList.items.contains(label); i++) {
            Thread.sleep(100);
        }
        assertFalse(LabelTimerList.items.contains(label));
        // No timer with code 3 is found after the wait, while the endless code 5 timer is still
        // listed.
        assertFalse(CountdownTimer.hasTimer(3));
        assertTrue(CountdownTimer.hasLabelTimer(5));
    }

    @Test
    public void codeFourteenDrawsTheBarOfTheTimeLeft() throws Exception {
        CountdownTimer bar = new CountdownTimer((short) 14, 100);
        TimerList.items.addElement(bar);
        // The bars sit 40 left of the screen's center and 80 above its bottom. At the start both
        // are 80 wide.
        String at = (MainCanvas.screenWidth / 2 - 40) + "," + (MainCanvas.screenHeight - 80);
        assertTrue(paint(bar).equals("rect " + at + " 80x2\nrect " + at + " 80x2\n"));
        // Polls every 100 ms for up to 3 seconds until the second bar first shrinks, which must be
        // by exactly one pixel.
        for (int i = 0; i < 30 && paint(bar).endsWith(" 80x2\n"); i++) {
            Thread.sleep(100);
        }
        assertTrue(paint(bar).endsWith("rect " + at + " 79x2\n"));
        // Removed so the bar does not stay in the shared list.
        TimerList.items.removeElement(bar);
    }
}
