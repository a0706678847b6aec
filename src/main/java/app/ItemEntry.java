package app;

/**
 * An item of the catalog; its name holds the code the target menu shows.
 */
public final class ItemEntry {
    private final Name name;

    public ItemEntry(String code) {
        name = new Name(code);
    }

    public Name getName() {
        return name;
    }

    /** The name of an item: its code. */
    public static final class Name {
        public final String code;

        Name(String code) {
            this.code = code;
        }
    }
}
