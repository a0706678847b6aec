package app;

/**
 * A note that the program makes where it passes; making one is all it takes.
 */
public final class Marker {

    public Marker(String note) {
    }
}
