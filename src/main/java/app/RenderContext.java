package app;

import javax.microedition.lcdui.Graphics;

/**
 * What the drawing helpers draw with: the graphics of the frame being painted.
 */
public final class RenderContext {
    public Graphics graphics;
}
