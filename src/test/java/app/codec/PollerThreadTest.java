package app.codec;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.Emulator;
import app.Engine;

import org.junit.BeforeClass;
import org.junit.Test;

public class PollerThreadTest {

    @BeforeClass
    public static void startProgram() throws Exception {
        Emulator.start("app.main.GameMidlet");
    }

    @Test
    public void programStartsThePollerThatEndsItAtTheLimitUntilCleared() throws Exception {
        Thread poller = null;
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof PollerThread) {
                poller = thread;
            }
        }
        assertNotNull(poller);
        for (int i = 0; i < 50 && !Engine.running; i++) {
            Thread.sleep(20);
        }
        Thread.sleep(600);
        assertTrue(Engine.running);
        Limits.maxProgress = 3;
        GameContext.getInstance().progress = 3;
        for (int i = 0; i < 50 && Engine.running; i++) {
            Thread.sleep(20);
        }
        assertFalse(Engine.running);
        PollerThread.clears();
        poller.join(1000);
        assertFalse(poller.isAlive());
    }
}
