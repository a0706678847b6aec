package app;

/**
 * Stands for every hidden-string call of the program; it gives the string back as it is.
 */
public final class StringCodec {

    public static String decode(String text) {
        return text;
    }
}
