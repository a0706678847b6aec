package app.state;

/**
 * Makes a selection: select sets Selection.index.
 */
public final class Controller {
    private static final Controller instance = new Controller();

    public static Controller getInstance() {
        return instance;
    }

    public void select(int index) {
        Selection.index = index;
    }
}
