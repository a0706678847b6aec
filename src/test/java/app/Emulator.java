package app;

import app.main.GameMidlet;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts a MIDlet of the suite in MicroEmulator, headless, in this JVM, as the README's headless
 * command does, and waits until it shows a screen.
 */
public final class Emulator {

    public static Displayable start(final String midlet) throws Exception {
        Thread thread = new Thread(new Runnable() {
            public void run() {
                Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", midlet});
            }
        });
        thread.setDaemon(true);
        thread.start();
        for (int i = 0; i < 300; i++) {
            // Display.getDisplay makes the MIDlet's display when it has none yet: asked before the MIDlet
            // has made its own, it would make a second one that never shows a screen.
            if (GameMidlet.instance != null && MIDletBridge.getMIDletContext(GameMidlet.instance) != null
                    && MIDletBridge.getMIDletAccess(GameMidlet.instance).getDisplayAccess() != null
                    && Display.getDisplay(GameMidlet.instance).getCurrent() != null) {
                return Display.getDisplay(GameMidlet.instance).getCurrent();
            }
            Thread.sleep(100);
        }
        throw new AssertionError(midlet + " showed no screen");
    }

    /** Connects the program's session to a server on this machine and gives the server's side. */
    public static java.net.Socket connectSession() throws Exception {
        java.net.ServerSocket server = new java.net.ServerSocket(0);
        GameMidlet.port = server.getLocalPort();
        Session.load().connect();
        java.net.Socket client = server.accept();
        server.close();
        client.setSoTimeout(5000);
        for (int i = 0; i < 100 && field(Session.current(), "out") == null; i++) {
            Thread.sleep(20);
        }
        return client;
    }

    public static Object field(Object owner, String name) throws Exception {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
