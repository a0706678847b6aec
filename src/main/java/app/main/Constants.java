package app.main;

import app.Engine;
import app.Loader;
import app.RenderContext;
import d.Grid;
import d.GridPainter;
import d.ImageCache;

import javax.microedition.lcdui.Graphics;

/**
 * The main canvas of the program and the static hub its screens read.
 */
public final class Constants extends Engine {
    public static Constants mainScreen;
    public static Loader loader;
    public static Grid grid = new Grid();
    public static final RenderContext context = new RenderContext();
    // The time of the current frame.
    public static long currentStamp;
    public static int primaryValue;
    public static int secondaryValue;

    public Constants() {
        mainScreen = this;
        ImageCache.loadImages();
    }

    protected void tick() {
        currentStamp = System.currentTimeMillis();
    }

    protected void paint(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, getWidth(), getHeight());
        context.graphics = g;
        if (GridPainter.ready) GridPainter.drawCells(context);
        ImageCache.drawFrame(g);
    }

    protected void onPress(int x, int y) {
    }

    protected void onDrag(int x, int y) {
    }

    protected void onRelease(int x, int y) {
    }
}
