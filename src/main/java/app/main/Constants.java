package app.main;

import app.Client;
import app.Engine;
import app.Loader;
import app.SlotList;
import app.TextFont;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

/**
 * The main canvas of the program and the static hub its screens read.
 */
public final class Constants extends Engine {
    public static Constants mainScreen;
    public static Loader loader;
    /** The screen that forms return to when they close. */
    public static Displayable returnScreen;
    /** The message line of the canvas. */
    public static String message;
    /** The open window of the canvas, or null. */
    public static Object activeWindow;
    /** The input box opens its text box as soon as it takes a setting. */
    public static boolean focusOnOpen = true;
    /** The width of the canvas in pixels. */
    public static int screenWidth;

    public Constants() {
        mainScreen = this;
        returnScreen = this;
        screenWidth = getWidth();
    }

    public static void showMessage(String text) {
        message = text;
    }

    protected void tick() {
    }

    protected void paint(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, getWidth(), getHeight());
        if (message != null) {
            TextFont.DEFAULT.drawString(g, message, 0, 0, 0);
        }
        if (Client.getInstance().inputBox.state != 0) {
            TextFont.DEFAULT.drawString(g, Client.getInstance().inputBox.label, 0, getHeight() / 2, 0);
        }
        paintMessages(g);
    }

    /** Draws the message list, one entry every 24 pixels, while it is the open window. */
    private static void paintMessages(Graphics g) {
        if (activeWindow != null && activeWindow == SlotList.entries) {
            for (int i = 0; i < SlotList.entries.size(); i++) {
                SlotList entry = (SlotList) SlotList.entries.elementAt(i);
                entry.updateElapsed();
                entry.draw(g, 0, i * 24);
            }
        }
    }

    protected void onPress(int x, int y) {
    }

    protected void onDrag(int x, int y) {
    }

    protected void onRelease(int x, int y) {
    }
}
