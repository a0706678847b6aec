package app;

/**
 * The template of an inventory item: its id, name and type.
 */
public final class ItemTemplate {
    public short id;
    public String name;
    public int type;
}
