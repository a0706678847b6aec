package app.main;

import app.Codec;
import app.Engine;
import app.Loader;

import javax.microedition.lcdui.Graphics;

/**
 * The main canvas of the program and the static hub its screens read.
 */
public final class Constants extends Engine {
    public static Constants mainScreen;
    public static Loader loader;
    public static Controller controller;

    public Constants() {
        mainScreen = this;
    }

    protected void tick() {
        Codec.tick();
    }

    protected void paint(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, getWidth(), getHeight());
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
