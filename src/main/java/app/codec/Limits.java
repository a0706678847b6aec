package app.codec;

/**
 * The limit of the game's progress; none (the largest int) until one is set.
 */
public final class Limits {
    public static int maxProgress = Integer.MAX_VALUE;
}
