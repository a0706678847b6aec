package d;

/**
 * Something the registry keeps under its short key.
 */
public final class Entry {
    public short key;
}
