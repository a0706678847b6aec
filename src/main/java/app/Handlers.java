package app;

import codec.Handler;

/**
 * Makes the message handler of a context and starts its queue.
 */
public final class Handlers {

    public static Handler create() {
        Handler handler = new Handler();
        new Thread(handler.runner).start();
        return handler;
    }
}
