package codec;

/**
 * The lookups in use, by id; current() gives them.
 */
public final class Tables {
    private static final Tables current = new Tables();

    public Lookup[] lookups;

    public static Tables current() {
        return current;
    }
}
