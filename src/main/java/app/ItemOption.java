package app;

/**
 * An option of an inventory item: its template and its value.
 */
public final class ItemOption {
    public OptionTemplate template;
    public int param;
}
