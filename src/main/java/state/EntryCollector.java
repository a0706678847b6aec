package state;

import app.StringCodec;

import app.main2.Tables;

public final class EntryCollector
        implements EntrySource {

    public static EntryCollector getInstance() {
        if (instance
                == null) {
            instance = new EntryCollector();
        }
        return instance;
    }

    // Lists each shown item with a label, numbered by its position, and registers the list.
    private void collectEntries() {
        EntryList entries = new EntryList(StringCodec.decode("1E360606427D5F7D0905"));
        int i = constants[1];
        for (int index = constants[1]; index
                < Shared.items.size(); index++) {
            Labelled candidate;
            // Null items are skipped before any field is read; an item is listed only if it has a
            // non-empty label and is neither hidden nor empty.
            if ((candidate = (Labelled) Shared.items.elementAt(index))
                    != null
                    && candidate.label
                    != ""
                    && !candidate.hidden
                    && !candidate.empty
                    && candidate.label.length()
                    != 0) {
                entries.addElement(new Entry(new StringBuilder(String.valueOf(i))
                        .append(StringCodec.decode("46"))
                        .append(candidate.label)
                        .toString(), this,
                        constants[10],
                        candidate));
            }
            // This runs for skipped items too, so each number follows the item's position in
            // Shared.items and the list can have gaps.
            i++;
        }
        Tables.registry.register(entries);
    }
}
