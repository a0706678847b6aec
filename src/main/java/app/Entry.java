package app;

/**
 * An entry of the registry that the numbered list shows.
 */
public final class Entry {
    public String name;
    public boolean hidden;
    public boolean deleted;

    public Entry(String name) {
        this.name = name;
    }
}
