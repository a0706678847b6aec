package app;

/**
 * The labels that the screens show.
 */
public final class Labels {
}
