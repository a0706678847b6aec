/*
 * Holds one display item's position, size, text and images, plus images shared by all items; class
 * loading registers it with Static and sets the flag array that gives each new instance its
 * starting active value.
 */
package app;

import app.codec.Static;

import javax.microedition.lcdui.Image;

public final class Assets {
    private static Image backImage;
    private int index;
    public String title;
    private static Image iconImage;
    private static Image frameImage;
    public String[] lines;
    public int width;
    public boolean visible;
    public Image image;
    public String text;
    private static Image arrowImage;
    public int height;
    private static int[] staticFlags;
    public int x;
    public int y;
    public boolean selected;
    private static Image cursorImage;
    public Object data;
    private static Image borderImage;
    public int color;
    private int lineCount;
    /**
     * The static block runs before any instance exists, so staticFlags is set here; with its entry
     * 0, active starts false.
     */
    public boolean active = Assets.staticFlags[0]
            != 0;
    private Panel panel;
    public Image overlayImage;

    // Registers the class and fills the shared static state.
    static {
        Static.regClass(70);
        cinitclone();
    }

    /**
     * Replaces the one-entry flag array with a fresh zero; a later call affects only instances
     * created afterward.
     */
    public static void cinitclone() {
        staticFlags = new int[1];
        staticFlags[0] = 0;
    }
}
