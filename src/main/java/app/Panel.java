package app;

/**
 * A panel of the screens; an Assets element keeps the one it belongs to.
 */
public final class Panel {
}
