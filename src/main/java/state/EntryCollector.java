package state;

import app.StringCodec;

import app.Entry;
import app.EntryListener;
import app.EntryRegistry;
import app.MenuEntry;
import app.main.MainCanvas;
import app.state.LimitedVector;

public final class EntryCollector
        implements EntryListener {
    private static EntryCollector instance;
    private static int[] constants;

    static {
        constants = new int[11];
        constants[10] = 1;
    }

    public final void onResult(int action, Object payload) {
        app.EntryCollector.getInstance().onResult(action, payload);
    }

    public static EntryCollector getInstance() {
        if (instance
                == null) {
            instance = new EntryCollector();
        }
        return instance;
    }

    // Lists each shown item with a label, numbered by its position, and registers the list.
    private void collectEntries() {
        LimitedVector entries = new LimitedVector(StringCodec.decode("1E360606427D5F7D0905"));
        int number = constants[1];
        for (int index = constants[1]; index
                < EntryRegistry.entries.size(); index++) {
            Entry candidate;
            // Null items are skipped before any field is read; an item is listed only if it has a
            // non-empty label and is neither hidden nor deleted.
            if ((candidate = (Entry) EntryRegistry.entries.elementAt(index))
                    != null
                    && candidate.name
                    != ""
                    && !candidate.hidden
                    && !candidate.deleted
                    && candidate.name.length()
                    != 0) {
                entries.addElement(new MenuEntry(new StringBuilder(String.valueOf(number))
                        .append(StringCodec.decode("46"))
                        .append(candidate.name)
                        .toString(), this,
                        constants[10],
                        candidate));
            }
            // This runs for skipped items too, so each number follows the item's position in
            // EntryRegistry.entries and the list can have gaps.
            number++;
        }
        MainCanvas.menuRegistry.register(entries);
    }
}
