package app;

/**
 * The state of the canvas's menu; INPUT while the input box takes a setting.
 */
public final class MenuState {
    public static final int INPUT = 1;

    public int state;
}
