package app;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A graphics that writes down, one line each, the texts and rectangles drawn on it.
 */
public final class Drawn extends Graphics {
    public final StringBuffer log = new StringBuffer();

    public void setFont(Font font) {
    }

    public void setColor(int color) {
    }

    public void drawString(String text, int x, int y, int anchor) {
        log.append("text ").append(text).append(" at ").append(x).append(',').append(y).append('\n');
    }

    public void fillRect(int x, int y, int width, int height) {
        log.append("rect ").append(x).append(',').append(y).append(' ').append(width).append('x').append(height).append('\n');
    }
}
