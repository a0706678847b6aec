package app;

/**
 * Goes on with the game after the text box closed without an entry: the pending setting input
 * is cancelled.
 */
public final class Game {

    public static void start() {
        NumericInput.cancelInput();
    }
}
