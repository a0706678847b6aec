/*
 * Holds an image split into equal frames stacked vertically, one per row, and draws one chosen row
 * at a time with Graphics.drawRegion. A sheet comes from either a supplied image and frame size or
 * an ImageStore id. INDEX supplies the constants 0, 1 and 2 and must be filled by cinitclone
 * before any sheet is built or drawn.
 */
package app.state;

import app.ImageStore;
import app.codec.Static;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SpriteSheet {

    private static int[] INDEX;
    public Image image;
    public int frameWidth;
    public int frameHeight;
    public int rows;

    static {
        Static.regClass(67);
        cinitclone();
    }

    public static void cinitclone() {
        INDEX = new int[3];
        INDEX[0] = 0;
        INDEX[1] = 1;
        INDEX[2] = 2;
    }

    public SpriteSheet(Image image, int frameWidth, int frameHeight) {
        if (image != null) {
            this.image = image;
            this.frameWidth = frameWidth;
            this.frameHeight = frameHeight;
            // A 96-pixel-high image with 32-pixel frames gives 3 rows; a 20-pixel image gives 0,
            // raised to 1 below.
            this.rows = image.getHeight() / frameHeight;
            if (this.rows <= 0) {
                this.rows = INDEX[1];
            }
        }
    }

    public final void drawRow(int row, int x, int y, int transform, int anchor, Graphics renderer) {
        try {
            if (this.image == null) {
                return;
            }
            // Rows past the end clamp to the last row; negative rows are passed through unchanged.
            if (row >= this.rows) {
                row = this.rows - INDEX[1];
            }
            // The source x is always 0, so only the leftmost frameWidth columns are drawn.
            renderer.drawRegion(this.image, INDEX[0], row * this.frameHeight, this.frameWidth, this.frameHeight, transform, x, y, anchor);
            return;
        } catch (Exception e) {
            return;
        }
    }

    // Builds the sheet from the shared image store: width, total height and row count per id.
    public SpriteSheet(int id) {
        Image loaded;
        if ((loaded = ImageStore.getImage(id)) != null) {
            this.image = loaded;
            this.frameWidth = ImageStore.spriteInfo[id][INDEX[0]];
            // For example, a total height of 120 with 4 rows gives 30-pixel frames.
            this.frameHeight = ImageStore.spriteInfo[id][INDEX[1]] / ImageStore.spriteInfo[id][INDEX[2]];
            this.rows = ImageStore.spriteInfo[id][INDEX[2]];
        }
    }

    /**
     * After this, any read of INDEX throws NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        INDEX = null;
    }


}
