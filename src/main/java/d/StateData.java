package d;

/**
 * A frame animation: its frames in the order they are shown.
 */
public final class StateData {
    public StateFrame[] frames;
}
