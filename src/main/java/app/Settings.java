package app;

/**
 * The settings kept in the record store.
 */
public final class Settings {
    public static String entries;
}
