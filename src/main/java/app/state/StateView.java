package app.state;

import app.TextFont;

import javax.microedition.lcdui.Graphics;

/**
 * Shows the rows of the state report, each in the row font.
 */
public final class StateView {
    public static final TextFont rowStyle = TextFont.DEFAULT;

    public static void showRow(Graphics g, String text, int x, int y, int anchor, TextFont style) {
        style.drawString(g, text, x, y, anchor);
    }
}
