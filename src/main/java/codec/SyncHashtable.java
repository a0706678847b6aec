/*
 * Hashtable whose put, remove and clear are final synchronized overrides that delegate to
 * Hashtable.
 */
package codec;

import java.util.Hashtable;

public final class SyncHashtable extends Hashtable {

    public final synchronized Object remove(final Object key) {
        return super.remove(key);
    }

    public final synchronized void clear() {
        super.clear();
    }

    /**
     * Returns the replaced value or null; a null key or value throws NullPointerException.
     */
    public final synchronized Object put(
            final Object key, final Object value) {
        return super.put(key, value);
    }
}
