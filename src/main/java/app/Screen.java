package app;

/**
 * The size of one screen unit in pixels; pointer coordinates are divided by it.
 */
public final class Screen {
    public static int unit = 1;
}
