package app;

/**
 * The template of an item option, known by its id.
 */
public final class OptionTemplate {
    public int id;
}
