package app.state;

/**
 * One entry of Registry.entries: its type, weight and label; current() is the entry in use.
 */
public final class Entry {
    private static final Entry current = new Entry();

    public int typeId;
    public int weight;
    public String label;

    public static Entry current() {
        return current;
    }
}
