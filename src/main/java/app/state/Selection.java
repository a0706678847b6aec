package app.state;

/**
 * The index now selected.
 */
public final class Selection {
    public static int index;
}
