package app;

/**
 * The labels that the screens show.
 */
public final class Labels {
    public static final String COMMAND_LABEL = "OK";
    public static final String CANCEL = "Cancel";
}
