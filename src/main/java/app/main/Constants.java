package app.main;

import app.Actions;
import app.Codec;
import app.Engine;
import app.Loader;
import app.codec.TimerList;
import app.state.StateList;

import d.StateBase;

import javax.microedition.lcdui.Graphics;

/**
 * The main canvas of the program and the static hub its screens read.
 */
public final class Constants extends Engine {
    public static Constants mainScreen;
    public static Loader loader;
    public static Controller controller;
    public static int WIDTH;
    public static int HEIGHT;
    public static int ticks;

    public Constants() {
        mainScreen = this;
        WIDTH = getWidth();
        HEIGHT = getHeight();
    }

    protected void tick() {
        ticks++;
        Codec.tick();
        TimerList.tickAll();
        StateList.resetAll();
        StateBase.advanceAll();
    }

    protected void paint(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, getWidth(), getHeight());
        Actions.graphics = g;
        StateList.applyAllLists(g);
        StateBase.attachAll(g);
        TimerList.paintAll(g);
    }

    protected void onPress(int x, int y) {
    }

    protected void onDrag(int x, int y) {
    }

    protected void onRelease(int x, int y) {
    }

    /** What takes the actions of the program, such as Codec's periodic one. */
    public interface Controller {
        void perform(int action, Object payload);
    }
}
