package app;

import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Draws the program's sprites, by id, on the graphics the main canvas is painting.
 */
public final class Actions {
    public static Graphics graphics;
    public static final Hashtable sprites = new Hashtable();

    public static void drawSprite(int id, int x, int y, int anchor) {
        Image image = (Image) sprites.get(new Integer(id));
        if (image != null) {
            graphics.drawImage(image, x, y, anchor);
        }
    }
}
