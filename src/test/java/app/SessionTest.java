/*
 * Connects the session to a server socket on this machine and checks the framing both ways. Every
 * frame is a type byte, an int payload length, and then the payload. An incoming frame must reach
 * the primary context's handler inbox and not the disabled secondary's.
 */
package app;

import static org.junit.Assert.assertEquals;


import codec.Message;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.Socket;

import org.junit.Test;

public class SessionTest {

    @Test
    public void messagesRoundTripThroughTheFraming() throws Exception {
        // Fresh handlers make both inboxes start empty. The secondary is disabled so the last
        // check can show that it received nothing.
        Context.primary().handler = Handlers.create();
        Context.secondary().handler = Handlers.create();
        Context.secondary().enabled = false;
        Socket client = Emulator.connectSession();
        DataInputStream in = new DataInputStream(client.getInputStream());

        // For type 2 with payload 7 and "hi", the length is 5: one byte for 7, plus writeUTF's
        // two-byte length, plus two characters.
        Session.current().sendCommand((byte) 2, (byte) 7, "hi");
        assertEquals(2, in.readByte());
        assertEquals(5, in.readInt());
        assertEquals(7, in.readByte());
        assertEquals("hi", in.readUTF());

        // The cast wraps 300 to 44, and the payload is 1 + 1 + 2 = 4 bytes.
        Session.current().send((byte) 0, (byte) 1, (byte) 300, (short) -1);
        assertEquals(0, in.readByte());
        assertEquals(4, in.readInt());
        assertEquals(1, in.readByte());
        assertEquals(44, in.readByte());
        assertEquals(-1, in.readShort());

        DataOutputStream out = new DataOutputStream(client.getOutputStream());
        // A server-side frame: type 9, length 4, and the int 123456.
        out.writeByte(9);
        out.writeInt(4);
        out.writeInt(123456);
        out.flush();
        // The session reads on its own thread, so the test polls the inbox up to 100 times at 20
        // ms each.
        for (int i = 0; i < 100 && Context.primary().handler.inbox.isEmpty(); i++) {
            Thread.sleep(20);
        }
        Message received = (Message) Context.primary().handler.inbox.elementAt(0);
        assertEquals(9, received.type);
        assertEquals(123456, received.readInt());
        assertEquals(0, Context.secondary().handler.inbox.size());
        client.close();
    }
}
