package app;

/**
 * An inventory item of the player: its template and its options.
 */
public final class Item {
    public ItemTemplate template;
    public ItemOption[] options;
}
