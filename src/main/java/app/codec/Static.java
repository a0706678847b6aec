package app.codec;

import java.util.Vector;

/**
 * The registry of loaded classes: each class adds its number from its static initializer.
 */
public final class Static {
    private static final Vector loaded = new Vector();

    public static void regClass(int id) {
        loaded.addElement(new Integer(id));
    }
}
