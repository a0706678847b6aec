package app;

import javax.microedition.lcdui.Graphics;

/**
 * The graphics a pass paints on, with the index of that pass.
 */
public final class RenderContext {
    public Graphics graphics;
    public int index;
}
