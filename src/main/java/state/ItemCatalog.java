package state;

import app.StringCodec;

import app.main2.Tables;

public final class ItemCatalog implements CatalogSource {

    private static ItemCatalog instance;
    private static int[] constants;

    static {
        Static.regClass(43);
        cinitclone();
    }

    public static void reset() {
        // Both lists are emptied before the registry reloads.
        ItemLists.entryList.removeAllElements();
        ItemLists.pending.removeAllElements();
        Tables.registry.load();
    }

    public static void cinitclone() {
        initFields();
    }

    /**
     * Builds the entry list: a header entry, one entry per distinct item key name,
     * and a closing entry, then hands the list to the registry.
     */
    private void buildEntries() {
        ItemVector entries;
        entries = new ItemVector(StringCodec.decode("1E380105"));
        entries.addElement(new Entry(StringCodec.decode("3C94D4C2441452D1D2D6"), this,
                constants[0], ""));
        ItemVector tempList = new ItemVector(StringCodec.decode("1E3801057D5541"));
        // collect each key name once
        for (int i = constants[1]; i < ItemStore.items.size(); i++) {
            Item candidate = (Item) ItemStore.items.elementAt(i);
            // contains compares key names, so each name is kept once in first-seen order; every
            // check scans the whole list.
            if (!tempList.contains(candidate.getKey().name)) {
                tempList.addElement(candidate.getKey().name);
            }
        }
        // Both loops start at constants[1], not zero, so names collected before that index are
        // skipped here as well.
        for (int i = constants[1]; i < tempList.size(); i++) {
            String label = (String) tempList.elementAt(i);
            entries.addElement(new Entry(label, this,
                    constants[0], label));
        }
        entries.addElement(new Entry(StringCodec.decode("2094D5C049"), this, constants[1], null));
        Tables.registry.store(entries);
    }
}
