/*
 * MIDlet entry point. A static initializer fills a three-entry values table that other methods
 * read as flags and as the port. startApp runs one-time setup of canvas thread, context handlers,
 * Player and Engine; exitApp stops the Engine and ends the MIDlet.
 */
package app.main;

import app.Context;
import app.StringCodec;
import app.Engine;
import app.Handlers;
import app.Player;
import app.codec.Static;

import javax.microedition.midlet.MIDlet;

public class GameMidlet
        extends MIDlet {

    /**
     * Filled by cinitclone: index 0 feeds port, index 1 is read as false, index 2 as true.
     */
    private static int[] values;

    public static int port;
    public static boolean enabled;
    public static String label;
    public static GameMidlet instance;
    public static int state;
    public static String text;
    private static boolean started;


    public GameMidlet() {
        instance = this;
    }

    static {
        Static.regClass(149);
        cinitclone();
    }

    protected void destroyApp(boolean unconditional) {
       
    }

    protected void pauseApp() {
      
    }

    public void startApp() {
        // initialise only on the first start
        if (!started) {
           
            new Thread(new MainCanvas()).start();

            Context.primary().handler = Handlers.create();
            Context.secondary().handler = Handlers.create();
            // values[1] is 0, so the secondary context starts disabled.
            Context.secondary().enabled = values[1] != 0;
            Player.prepare();
            MainCanvas.player = new Player();
            Engine.start(instance);
            // values[2] is 1, so started becomes true and later startApp calls skip setup.
            started = values[2] != 0;
        }
    }

    public static void cinitclone()
    {
        values = new int[3];
        values[0] = 14445;
        values[1] = 0;
        values[2] = 1;
        label = StringCodec.decode("59445C490205021E5141405503");
        port = values[0];
    }


    public final void exitApp() {
        // values[1] is 0, so Engine.running is set false before the MIDlet is destroyed.
        Engine.running = values[1] != 0;
        System.gc();
        notifyDestroyed();
    }

    /**
     * PollerThread calls this while the game's progress is at its limit: the program ends.
     */
    public final void onLimitReached() {
        exitApp();
    }

    public static void clears() {
        // Afterwards values is null, so cinitclone must run again before startApp or exitApp.
        values = null;
        port = 0;
        enabled = false;
        label = null;
        instance = null;
        state = 0;
        text = null;
        started = false;
    }

}
