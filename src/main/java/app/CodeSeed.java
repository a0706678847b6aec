package app;

/**
 * The device name that the code is made for.
 */
public final class CodeSeed {
    public static String value = System.getProperty("microedition.platform");
}
