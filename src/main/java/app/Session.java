package app;

import app.main.GameMidlet;

import codec.Message;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

/**
 * The connection to the game server. The host comes from the app property Server-Host (this
 * machine when unset), the port is GameMidlet.port. The connection is made on its own thread,
 * which then reads the server's messages and queues them on the enabled contexts. Each message
 * goes on the wire as its type byte, the length of its data and the data.
 */
public final class Session implements Runnable {
    private static Session session;
    /** The name of the command now in effect. */
    public static String activeName;
    /** The current menu's words and the words that conflict with them; the target menu empties both. */
    public static final Vector currMenu = new Vector();
    public static final Vector conflictWords = new Vector();

    private StreamConnection connection;
    private DataOutputStream out;

    public volatile boolean paused;

    public static Session load() {
        if (session == null) {
            session = new Session();
        }
        return session;
    }

    public static Session current() {
        return session;
    }

    public void connect() {
        new Thread(this).start();
    }

    public void run() {
        String host = GameMidlet.instance == null ? null : GameMidlet.instance.getAppProperty("Server-Host");
        try {
            connection = (StreamConnection) Connector.open("socket://" + (host == null ? "localhost" : host)
                    + ":" + GameMidlet.port);
            out = connection.openDataOutputStream();
            DataInputStream in = connection.openDataInputStream();
            while (true) {
                byte type = in.readByte();
                byte[] data = new byte[in.readInt()];
                in.readFully(data);
                if (Context.primary().enabled) {
                    Context.primary().handler.runner.enqueue(new Message(type, data));
                }
                if (Context.secondary().enabled) {
                    Context.secondary().handler.runner.enqueue(new Message(type, data));
                }
            }
        } catch (IOException e) {
            // No server, or it closed the connection: the program runs on without one.
            out = null;
        }
    }

    public void sendCommand(byte type, byte id, String text) {
        Message message = new Message(type);
        try {
            message.getDataOutput().writeByte(id);
            message.getDataOutput().writeUTF(text);
        } catch (IOException e) {
        }
        write(message);
    }

    public void send(byte type, byte first, byte second, short value) {
        Message message = new Message(type);
        try {
            message.getDataOutput().writeByte(first);
            message.getDataOutput().writeByte(second);
            message.getDataOutput().writeShort(value);
        } catch (IOException e) {
        }
        write(message);
    }

    public void sendEvent(byte type, byte value) {
        Message message = new Message(type);
        try {
            message.getDataOutput().writeByte(value);
        } catch (IOException e) {
        }
        write(message);
    }

    private synchronized void write(Message message) {
        if (out == null) {
            return;
        }
        try {
            byte[] data = message.getData();
            out.writeByte(message.type);
            out.writeInt(data.length);
            out.write(data);
            out.flush();
        } catch (IOException e) {
            out = null;
        }
        message.close();
    }
}
