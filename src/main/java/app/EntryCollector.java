/*
 * Lists registry entries as a numbered menu and makes a picked entry's name the session's active
 * name; each menu item carries its entry back to this singleton's onResult.
 */
package app;

import app.main.MainCanvas;
import app.state.LimitedVector;

public final class EntryCollector
        implements EntryListener {
    private static EntryCollector instance;
    /**
     * All zero except index 10, which is 1; index 1 therefore gives the starting zero.
     */
    private static int[] numbers;

    static {
        numbers = new int[11];
        numbers[10] = 1;
    }

    // A chosen entry becomes the active name.
    public final void onResult(int action, Object payload) {
        Session.activeName = ((Entry) payload).name;
    }

    public static EntryCollector getInstance() {
        if (instance
                == null) {
            instance = new EntryCollector();
        }
        return instance;
    }

    // Builds a numbered list of the named, visible entries and hands it to the display.
    public void collectEntries() {
        LimitedVector entries = new LimitedVector(StringCodec.decode("1E360606427D5F7D0905"));
        // The counter advances for every slot, skipped ones included, so labels keep registry
        // positions: if slot 0 is hidden and slot 1 shown, the only item is numbered 1.
        int count = numbers[1];
        for (int index = numbers[1]; index
                < EntryRegistry.entries.size(); index++) {
            Entry entry;
            if ((entry = (Entry) EntryRegistry.entries.elementAt(index))
                    != null
                    && entry.name
                    != ""
                    && !entry.hidden
                    && !entry.deleted
                    && entry.name.length()
                    != 0) {
                // Action 1 and the entry itself are passed so onResult can cast the payload back
                // to Entry.
                entries.addElement(new MenuEntry(new StringBuilder(String.valueOf(count))
                        .append(StringCodec.decode("46"))
                        .append(entry.name)
                        .toString(), this,
                        numbers[10],
                        entry));
            }
            count++;
        }
        MainCanvas.menuRegistry.register(entries);
    }
}
