package app;

/**
 * Hands out the listener that takes the commands that have none of their own: the main menu.
 */
public final class Dispatcher {

    public static EntryListener getDefault() {
        return MenuBuilder.instance;
    }
}
