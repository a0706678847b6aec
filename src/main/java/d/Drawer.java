package d;

import app.RenderContext;

import javax.microedition.lcdui.Image;

/**
 * Draws an image on the graphics of a paint pass.
 */
public final class Drawer {

    public static void draw(RenderContext context, Image image, int x, int y, int transform, int anchor) {
        context.graphics.drawRegion(image, 0, 0, image.getWidth(), image.getHeight(), transform, x, y, anchor);
    }
}
