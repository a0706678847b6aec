/*
 * Holds the texts that the screens show; the last four are not final, so they can be reassigned
 * while the program runs.
 */
package app;

/**
 * The labels that the screens show.
 */
public final class Labels {
    /**
     * InputHandler.focus uses this as the label of its text box's OK command and CANCEL as the
     * label of its cancel command.
     */
    public static final String COMMAND_LABEL = "OK";
    public static final String CANCEL = "Cancel";
    public static final String title = "Shop";
    public static final String coins = "coins";
    public static final String gems = "gems";
    public static final String buy = "Buy";
    public static final String close = "Close";
    public static final String timeSuffix = "ago";
    public static final String started = "Started";
    public static final String statusText = "Done";
    public static String valueTemplate = "Value: 4B";
    public static String entryZero = "First";
    public static String entryOne = "Second";
    public static String entryTwo = "Third";
}
