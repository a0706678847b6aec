package app;

import javax.microedition.lcdui.Graphics;

/**
 * A panel's frame: a filled box with a border, drawn around a window of the canvas.
 */
public final class Panel {

    // A negative colour takes the default fill; framed draws its border.
    public static void draw(Graphics g, int x, int y, int width, int height, int color, boolean framed) {
        g.setColor(color < 0 ? 0x202040 : color);
        g.fillRect(x, y, width, height);
        if (framed) {
            g.setColor(0xFFFFFF);
            g.drawRect(x, y, width - 1, height - 1);
        }
    }
}
