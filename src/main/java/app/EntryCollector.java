package app;

import app.main.Constants;

public final class EntryCollector
        implements EntryListener {

    /**
     * Created on first call; later calls return that same instance.
     */
    public static EntryCollector getInstance() {
        if (instance
                == null) {
            instance = new EntryCollector();
        }
        return instance;
    }

    // Builds a numbered list of the named, visible entries and hands it to the display.
    private void collectEntries() {
        EntryList entries = new EntryList(StringCodec.decode("1E360606427D5F7D0905"));
        int count = numbers[1];
        for (int index = numbers[1]; index
                < EntryRegistry.entries.size(); index++) {
            Entry entry;
            // Null, hidden or deleted entries are left out, as are those with an empty name.
            if ((entry = (Entry) EntryRegistry.entries.elementAt(index))
                    != null
                    && entry.name
                    != ""
                    && !entry.hidden
                    && !entry.deleted
                    && entry.name.length()
                    != 0) {
                entries.addElement(new EntryItem(new StringBuilder(String.valueOf(count))
                        .append(StringCodec.decode("46"))
                        .append(entry.name)
                        .toString(), this,
                        numbers[10],
                        entry));
            }
            // Advances even for skipped entries, so each label shows the entry's registry position
            // and the numbering can have gaps.
            count++;
        }
        Constants.display.show(entries);
    }
}
