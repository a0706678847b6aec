package app.state;

/**
 * Tidies the text of a record: the spaces around it are dropped.
 */
public final class TextNormalizer {

    public static String normalize(String text) {
        return text.trim();
    }
}
