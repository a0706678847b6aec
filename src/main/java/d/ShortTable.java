package d;

import java.util.Hashtable;

/**
 * A table of entries by their short key.
 */
public final class ShortTable {
    private final Hashtable entries = new Hashtable();

    public void put(short key, Object value) {
        entries.put(new Short(key), value);
    }

    public Object get(short key) {
        return entries.get(new Short(key));
    }
}
