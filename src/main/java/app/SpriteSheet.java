/*
 * Wraps an image as a vertical strip of equal-height frames and draws one frame by row index.
 * Frame sizes come either from the caller or from ImageStore.spriteInfo, read through the channels
 * index table.
 */
package app;

import app.codec.Static;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SpriteSheet {

    public Image image;
    public int rows;
    // Column indices into ImageStore.spriteInfo: width, total height, frame count
    private static int[] channels;
    public int tileWidth;
    public int tileHeight;

    static {
        Static.regClass(67);
        // channels must be filled before either constructor or drawTile reads it.
        cinitclone();
    }

    public static void cinitclone() {
        channels = new int[3];
        channels[0] = 0;
        channels[1] = 1;
        channels[2] = 2;
    }

    public SpriteSheet(Image image, int width_tiles, int height_tiles) {
        if (image != null) {
            this.image = image;
            this.tileWidth = width_tiles;
            this.tileHeight = height_tiles;
            // Integer division, so a 100-pixel image with 32-pixel tiles gives 3 rows; a shorter
            // image gives 0, which is raised to 1.
            this.rows = image.getHeight() / height_tiles;
            if (this.rows <= 0) {
                rows = channels[1];
            }
        }
    }

    public SpriteSheet(int descriptor) {
        Image loaded = ImageStore.getImage(descriptor);
        if (loaded != null) {

            this.image = loaded;

            this.tileWidth = ImageStore.spriteInfo[descriptor][channels[0]];
            // Frame height is total height over frame count, so 120 over 4 gives 30.
            this.tileHeight = ImageStore.spriteInfo[descriptor][channels[1]] / ImageStore.spriteInfo[descriptor][channels[2]];
            this.rows = ImageStore.spriteInfo[descriptor][channels[2]];
        }
    }

    public final void drawTile(int row, int dx, int dy, int transform, int anchor, Graphics g) {
        try {
            if (image == null) {
                return;
            }
            // Rows past the end clamp to the last frame.
            if (row >= rows) {
                row = rows - channels[1];
            }
            // Source x is 0 because frames stack vertically.
            g.drawRegion(image, channels[0], row * tileHeight, tileWidth, tileHeight, transform, dx, dy, anchor);
        } catch (Exception e) {
        }
    }

    public static void clears() {
        channels = null;
    }
}
