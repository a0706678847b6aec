package d;

import app.RenderContext;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * A pooled frame animation; the canvas advances and draws every one in the pool.
 */
public abstract class StateBase {
    public static final Vector pool = new Vector();

    public abstract void advance();

    public abstract void draw(RenderContext context);

    public static void advanceAll() {
        // Backwards, since an animation whose passes are done leaves the pool.
        for (int i = pool.size() - 1; i >= 0; i--) {
            ((StateBase) pool.elementAt(i)).advance();
        }
    }

    public static void drawAll(Graphics g) {
        RenderContext context = new RenderContext();
        context.graphics = g;
        for (int i = 0; i < pool.size(); i++) {
            ((StateBase) pool.elementAt(i)).draw(context);
        }
    }
}
