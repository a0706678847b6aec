package app;

/**
 * The state of the canvas's input: the pending setting, the input box, the menu state and the
 * entered text.
 */
public final class Client {
    private static final Client instance = new Client();

    public String inputSetting = "";
    public final InputHandler inputBox = new InputHandler();
    public final MenuState menu = new MenuState();
    public String inputText = "";
    public boolean inputActive;

    public static Client getInstance() {
        return instance;
    }
}
