package app;

import javax.microedition.lcdui.Image;

/**
 * The shared images by id, with each one's frame width, total height and frame count.
 */
public final class ImageStore {
    public static Image[] images = new Image[0];
    public static int[][] spriteInfo = new int[0][];

    // An id with no image yet gives null.
    public static Image getImage(int id) {
        return id < images.length ? images[id] : null;
    }
}
