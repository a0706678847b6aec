/*
 * Shows the canvas so that the program starts its threads, then finds the PollerThread among the
 * live threads. Engine.running must stay true while progress is below Limits.maxProgress. It must
 * turn false once progress reaches the limit of 3. clears then ends the poller.
 */
package app.codec;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.Emulator;
import app.Engine;
import app.main.MainCanvas;
import app.main.GameMidlet;

import javax.microedition.lcdui.Display;

import org.junit.BeforeClass;
import org.junit.Test;

public class PollerThreadTest {

    @BeforeClass
    public static void startProgram() throws Exception {
        Emulator.start("app.main.GameMidlet");
        // The host's part, behind the code check: the canvas is shown, which starts the threads.
        Display.getDisplay(GameMidlet.instance).setCurrent(MainCanvas.mainScreen);
    }

    @Test
    public void shownCanvasStartsThePollerThatEndsItAtTheLimitUntilCleared() throws Exception {
        Thread poller = null;
        // The thread starts after the canvas is shown, so the live threads are scanned every 20 ms
        // for up to 2 seconds.
        for (int i = 0; i < 100 && poller == null; i++) {
            Thread.sleep(20);
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (thread instanceof PollerThread) {
                    poller = thread;
                }
            }
        }
        assertNotNull(poller);
        for (int i = 0; i < 50 && !Engine.running; i++) {
            Thread.sleep(20);
        }
        // 600 ms with progress below the limit must leave the engine running.
        Thread.sleep(600);
        assertTrue(Engine.running);
        // Progress now equals the limit, which the poller is expected to act on.
        Limits.maxProgress = 3;
        GameContext.getInstance().progress = 3;
        for (int i = 0; i < 50 && Engine.running; i++) {
            Thread.sleep(20);
        }
        assertFalse(Engine.running);
        // Without clears the poller keeps running; join waits up to 1 second for it to end.
        PollerThread.clears();
        poller.join(1000);
        assertFalse(poller.isAlive());
    }
}
