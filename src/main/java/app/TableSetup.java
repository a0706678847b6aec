/*
 * Builds an eight-entry menu and registers it with MainCanvas.menuRegistry, with this object as
 * the listener for every entry. Selections come back through onResult and pass straight to
 * MenuBuilder.instance. The static state is set when the class loads, and clears drops it.
 */
package app;

import app.main.MainCanvas;
import app.state.LimitedVector;

public final class TableSetup implements EntryListener {
    private static TableSetup instance;
    private static int[] actions;

    static {
        instance = new TableSetup();
        // Indices 2 through 9 hold 2 through 9, so each entry's action code equals its index.
        // Indices 0 and 1 are never read by build.
        actions = new int[] {0, 0, 2, 3, 4, 5, 6, 7, 8, 9};
    }

    public final void onResult(int action, Object payload) {
        // Passes action and payload on unchanged; nothing is handled here.
        MenuBuilder.instance.onResult(action, payload);
    }

    /**
     * Nulls both static fields; build() run after this throws NullPointerException until actions
     * is assigned again.
     */
    public static void clears() {
        instance = null;
        actions = null;
    }

    public final void build() {
        // Entries are added in index order, so the menu order follows actions[2] through
        // actions[9].
        LimitedVector list = new LimitedVector(StringCodec.decode("1E380B0945"));
        // actions must hold at least ten elements; only indices 2 through 9 are read, one per
        // entry.
        list.addElement(new MenuEntry(StringCodec.decode("2A94D4C45E144558ABD700"), this, actions[2], null));
        list.addElement(new MenuEntry(StringCodec.decode("2B141E14455854"), this, actions[3], null));
        list.addElement(new MenuEntry(StringCodec.decode("2AB6DA095714455101"), this, actions[4], null));
        list.addElement(new MenuEntry(StringCodec.decode("2B1D1B1ED18FB25E481E0612"), this, actions[5], null));
        list.addElement(new MenuEntry(StringCodec.decode("251000121075444407"), this, actions[6], null));
        list.addElement(new MenuEntry(StringCodec.decode("3AB3DEA1915A5610ACE48FDCA3"), this, actions[7], null));
        list.addElement(new MenuEntry(StringCodec.decode("3C1C8FDCB75A11F3C51606"), this, actions[8], null));
        list.addElement(new MenuEntry(StringCodec.decode("2B1D8FDC9957115EACF60000"), this, actions[9], null));
        // Each call to build creates a new list and registers it again.
        MainCanvas.menuRegistry.register(list);
    }
}
