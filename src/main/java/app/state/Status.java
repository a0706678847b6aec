package app.state;

/**
 * The status of a StateEntry, as a code.
 */
public final class Status {
    public int code;
}
