package app;

/**
 * Frame timing of the main canvas and the code form that the start shows when no valid code is
 * stored.
 */
public final class Timing {
    public static int frameMillis = 50;
    public static CodeForm codeForm;

    public static void init() {
        codeForm = new CodeForm();
    }
}
