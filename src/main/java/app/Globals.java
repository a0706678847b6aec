package app;

/**
 * The code that the code form last stored.
 */
public final class Globals {
    public static String savedCode = "";
}
