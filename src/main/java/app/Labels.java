package app;

/**
 * The labels that the screens show.
 */
public final class Labels {
    public static String textIndex = "Value";
    public static String entryZero = "First";
    public static String entryOne = "Second";
    public static String entryTwo = "Third";
}
