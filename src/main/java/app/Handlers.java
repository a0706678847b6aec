package app;

import codec.Handler;

/**
 * Makes the message handler of a context.
 */
public final class Handlers {

    public static Handler create() {
        return new Handler();
    }
}
