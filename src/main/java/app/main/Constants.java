package app.main;

import app.Engine;
import app.Loader;

import javax.microedition.lcdui.Graphics;

/**
 * The main canvas of the program and the static hub its screens read.
 */
public final class Constants extends Engine {
    public static Constants mainScreen;
    public static Loader loader;

    public Constants() {
        mainScreen = this;
    }

    protected void tick() {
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
}
