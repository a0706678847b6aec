/*
 * Drives the app lifecycle from static flags: the static block fills flags and derives port from
 * it, startApp performs one-time setup (canvas thread, both context handlers, player, engine)
 * guarded by initialized, and exit stops the engine before notifying destruction.
 */
package app.main2;

import app.Context;
import app.StringCodec;
import app.Engine;
import app.Handlers;
import app.Player;
import app.codec.Static;
import app.main.MainCanvas;

public class GameMidlet extends app.main.GameMidlet {
    private static int[] flags;
    public static int port;
    public static boolean soundOn;
    public static String title;
    public static GameMidlet instance;
    public static int index;
    public static String label;
    private static boolean initialized;

    static {
        Static.regClass(149);
        cinitclone();
    }

    protected void destroyApp(boolean unconditional) {
    }

    public GameMidlet() {
        // startApp hands this instance to Engine.start, so construction must come first.
        instance = this;
    }

    public static void cinitclone() {
        (flags = new int[3])[0] = 14445;
        flags[1] = 0;
        flags[2] = 1;
        title = StringCodec.decode("59445C490205021E5141405503");
        port = flags[0];
    }

    protected void pauseApp() {
    }

    public final void exit() {
        // flags[1] is 0, so Engine.running is set false here, as Context.secondary().enabled is
        // in startApp.
        Engine.running = flags[1] != 0;
        System.gc();
        this.notifyDestroyed();
    }

    public void startApp() {
        // initialized turns true only after setup, so later startApp calls do nothing.
        if (!initialized) {
            new Thread(new MainCanvas()).start();
            Context.primary().handler = Handlers.create();
            Context.secondary().handler = Handlers.create();
            Context.secondary().enabled = flags[1] != 0;
            Player.prepare();
            MainCanvas.player = new Player();
            Engine.start(instance);
            // flags[2] is 1, so this sets true.
            initialized = flags[2] != 0;
        }
    }

    public static void clears() {
        // After clears, flags is null and startApp or exit would throw until cinitclone runs
        // again.
        flags = null;
        port = 0;
        soundOn = false;
        title = null;
        instance = null;
        index = 0;
        label = null;
        initialized = false;
    }
}
