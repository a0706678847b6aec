/*
 * Raw-typed Hashtable keyed and valued by Object, whose overridden mutators only delegate to
 * Hashtable while holding the instance lock.
 */
package app.state;

import java.util.Hashtable;

// Hashtable whose mutating methods are redeclared final.
public final class StateMap extends Hashtable {

    public final synchronized Object remove(Object key) {
        return super.remove(key);
    }

    public final synchronized void clear() { super.clear(); }

    public final synchronized Object put(Object key, Object value) {
        return super.put(key, value);
    }
}
