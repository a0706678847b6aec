package app;

/**
 * Takes the action of a command (a menu entry or button) with its payload.
 */
public interface EntryListener {

    void onResult(int action, Object payload);
}
