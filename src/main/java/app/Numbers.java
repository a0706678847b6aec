package app;

import java.util.Random;

/**
 * Random numbers for the program.
 */
public final class Numbers {
    private static final Random random = new Random();

    public static int randomBetween(int min, int max) {
        // Both ends can come out.
        return min + random.nextInt(max - min + 1);
    }
}
