package app;

import codec.Handler;

/**
 * The two message contexts of the program, each with the handler that takes its messages.
 */
public final class Context {
    private static final Context primary = new Context();
    private static final Context secondary = new Context();

    public Handler handler;
    public boolean enabled = true;

    public static Context primary() {
        return primary;
    }

    public static Context secondary() {
        return secondary;
    }
}
