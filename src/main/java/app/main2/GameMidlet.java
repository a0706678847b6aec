package app.main2;

import app.Sound;
import app.Strings;
import app.Timer;
import app.Display;
import app.Player;
import app.state.Static;

import lib.MIDlet;

public class GameMidlet extends MIDlet {
    private static int[] flags;
    public static int level;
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
        instance = this;
    }

    public static void cinitclone() {
        (flags = new int[3])[0] = 14445;
        flags[1] = 0;
        flags[2] = 1;
        title = Strings.decode("59445C490205021E5141405503");
        level = flags[0];
    }

    protected void pauseApp() {
    }

    public final void exit() {
        // flags[1] is 0, so Timer.quit is set false here, as Sound.current().enabled is in
        // startApp.
        Timer.quit = flags[1] != 0;
        System.gc();
        this.notifyDestroyed();
    }

    public void startApp() {
        if (!initialized) {
            Tables tables = new Tables();
            new Thread(tables).start();
            Sound.get().display = Display.get();
            Sound.current().display = Display.get();
            Sound.current().enabled = flags[1] != 0;
            Player.init();
            Tables.player = new Player();
            Timer.start(instance);
            // flags[2] is 1, so this sets initialized to true and later startApp calls, such as on
            // resume after a pause, skip the setup above.
            initialized = flags[2] != 0;
        }
    }

    /**
     * flags becomes null, so cinitclone must run again before exit or startApp read it.
     */
    public static void clears() {
        flags = null;
        level = 0;
        soundOn = false;
        title = null;
        instance = null;
        index = 0;
        label = null;
        initialized = false;
    }
}
