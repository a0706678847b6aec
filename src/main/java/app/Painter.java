package app;

import javax.microedition.lcdui.Image;

/**
 * The size of an image as a button's label is placed on it.
 */
public final class Painter {

    public static int widthOf(Image image) {
        return image.getWidth();
    }

    public static int heightOf(Image image) {
        return image.getHeight();
    }
}
