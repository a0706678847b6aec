package codec;

/**
 * Takes the messages of one context: it is open while the program runs and active while its
 * messages are dispatched.
 */
public final class Handler {
    public boolean isOpen = true;
    public boolean isActive = true;
}
