package app;

import java.util.Vector;

/**
 * The items whose codes the target menu offers.
 */
public final class Catalog {
    public static final Vector items = new Vector();
}
