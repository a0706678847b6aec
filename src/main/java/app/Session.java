package app;

import app.main.GameMidlet;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

/**
 * The connection to the game server. The host comes from the app property Server-Host (this
 * machine when unset), the port is GameMidlet.code; the connection is made on its own thread.
 */
public final class Session implements Runnable {
    private static Session session;

    private StreamConnection connection;
    private DataOutputStream out;
    private DataInputStream in;

    public static Session load() {
        if (session == null) {
            session = new Session();
        }
        return session;
    }

    public void check() {
        new Thread(this).start();
    }

    public void run() {
        String host = GameMidlet.instance == null ? null : GameMidlet.instance.getAppProperty("Server-Host");
        try {
            connection = (StreamConnection) Connector.open("socket://" + (host == null ? "localhost" : host)
                    + ":" + GameMidlet.code);
            out = connection.openDataOutputStream();
            in = connection.openDataInputStream();
        } catch (IOException e) {
            // No server: the program runs on without one.
            connection = null;
        }
    }
}
