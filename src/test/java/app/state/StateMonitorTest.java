package app.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.Emulator;
import app.Session;
import app.main.GameMidlet;

import java.io.DataInputStream;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

public class StateMonitorTest {

    @Test
    public void sendsTheEventOfItsStateEverySecondUntilCleared() throws Exception {
        ServerSocket server = new ServerSocket(0);
        GameMidlet.code = server.getLocalPort();
        Session.load().check();
        Socket client = server.accept();
        client.setSoTimeout(3000);
        for (int i = 0; i < 100 && Emulator.field(Session.current(), "out") == null; i++) {
            Thread.sleep(20);
        }
        DataInputStream in = new DataInputStream(client.getInputStream());
        Entry pending = new Entry();
        pending.typeId = 1;
        pending.weight = 5;
        pending.label = "x";
        Registry.entries.addElement(pending);
        Entry.current().typeId = 2;
        StateMonitor.stopRequested = true;
        StateMonitor thread = new StateMonitor();
        thread.start();
        assertEquals(1, in.readByte());
        assertEquals(1, in.readInt());
        assertEquals(0, in.readByte());
        Registry.entries.removeAllElements();
        Entry.current().typeId = 0;
        assertEquals(1, in.readByte());
        assertEquals(1, in.readInt());
        assertEquals(8, in.readByte());
        StateMonitor.clears();
        thread.join(1500);
        assertFalse(thread.isAlive());
        server.close();
    }
}
