package app.codec;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Draws a sprite image; a missing image draws nothing.
 */
public final class Sprites {

    public static void draw(Graphics g, Image image, int x, int y, int anchor, int transform) {
        if (image != null) {
            g.drawRegion(image, 0, 0, image.getWidth(), image.getHeight(), transform, x, y, anchor);
        }
    }
}
