package app;

/**
 * Makes the code that belongs to a seed.
 */
public final class CodeGenerator {

    public static String generate(String seed) {
        String text = String.valueOf(seed);
        int hash = 0x811C9DC5;
        for (int i = 0; i < text.length(); i++) {
            hash = (hash ^ text.charAt(i)) * 0x01000193;
        }
        return Integer.toHexString(hash).toUpperCase();
    }
}
