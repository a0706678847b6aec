/*
 * Starts a StateMonitor thread on an emulator session socket and reads the messages it sends. A
 * pending registry entry with current type 2 yields data byte 0. After both are cleared the next
 * message carries 8. Setting running to false through clears ends the thread.
 */
package app.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.Emulator;

import java.io.DataInputStream;
import java.net.Socket;

import org.junit.Test;

public class StateMonitorTest {

    @Test
    public void sendsTheEventOfItsStateEverySecondUntilCleared() throws Exception {
        Socket client = Emulator.connectSession();
        DataInputStream in = new DataInputStream(client.getInputStream());
        Entry pending = new Entry();
        pending.typeId = 1;
        pending.weight = 5;
        pending.label = "x";
        Registry.entries.addElement(pending);
        Entry.current().typeId = 2;
        StateMonitor.running = true;
        StateMonitor thread = new StateMonitor();
        thread.start();
        assertEquals(1, in.readByte());
        assertEquals(1, in.readInt());
        assertEquals(0, in.readByte());
        // Both changes are made before the next read, so the following message reflects them.
        Registry.entries.removeAllElements();
        Entry.current().typeId = 0;
        assertEquals(1, in.readByte());
        assertEquals(1, in.readInt());
        assertEquals(8, in.readByte());
        StateMonitor.clears();
        // The join waits up to 1.5 s for the loop to see the cleared flag and exit.
        thread.join(1500);
        assertFalse(thread.isAlive());
    }
}
