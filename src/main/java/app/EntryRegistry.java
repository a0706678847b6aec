package app;

import java.util.Vector;

/**
 * The entries that the numbered list numbers by their position.
 */
public final class EntryRegistry {
    public static final Vector entries = new Vector();
}
