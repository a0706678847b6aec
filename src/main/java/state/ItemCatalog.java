/*
 * Builds a menu from the distinct name codes of the catalog items and stores the chosen entry's
 * payload as the active name. Static initialization creates the single instance. reset clears the
 * session's menu and conflict words, then rebuilds the entries and registers them.
 */
package state;

import app.StringCodec;

import app.Catalog;
import app.EntryListener;
import app.ItemEntry;
import app.MenuEntry;
import app.Session;
import app.codec.Static;
import app.main.MainCanvas;
import app.state.LimitedVector;

public final class ItemCatalog implements EntryListener {

    private static ItemCatalog instance;
    private static int[] constants;

    static {
        Static.regClass(43);
        cinitclone();
    }

    public static void reset() {
        Session.currMenu.removeAllElements();
        Session.conflictWords.removeAllElements();
        instance.buildEntries();
    }

    public static void cinitclone() {
        initFields();
    }

    private static void initFields() {
        // Index 0 holds 1, the action code for the header and label entries; index 1 holds 0, used
        // as the loop start and the closing entry's action.
        constants = new int[] {1, 0};
        instance = new ItemCatalog();
    }

    public final void onResult(int action, Object payload) {
        // Label entries carry their label as the payload; the closing entry carries null.
        Session.activeName = (String) payload;
    }

    /**
     * Builds the entry list: a header entry, one entry per distinct item key name,
     * and a closing entry, then hands the list to the registry.
     */
    private void buildEntries() {
        LimitedVector entries;
        entries = new LimitedVector(StringCodec.decode("1E380105"));
        entries.addElement(new MenuEntry(StringCodec.decode("3C94D4C2441452D1D2D6"), this,
                constants[0], ""));
        LimitedVector seenCodes = new LimitedVector(StringCodec.decode("1E3801057D5541"));
        // collect each key name once
        for (int i = constants[1]; i < Catalog.items.size(); i++) {
            ItemEntry candidate = (ItemEntry) Catalog.items.elementAt(i);
            // The contains check keeps each code once in first-seen order, so codes A, B, A give
            // A, B.
            if (!seenCodes.contains(candidate.getName().code)) {
                seenCodes.addElement(candidate.getName().code);
            }
        }
        for (int i = constants[1]; i < seenCodes.size(); i++) {
            String label = (String) seenCodes.elementAt(i);
            entries.addElement(new MenuEntry(label, this,
                    constants[0], label));
        }
        // The closing entry gets action 0 and a null payload, unlike every other entry.
        entries.addElement(new MenuEntry(StringCodec.decode("2094D5C049"), this, constants[1], null));
        MainCanvas.menuRegistry.register(entries);
    }
}
