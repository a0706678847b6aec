package app.state;

/**
 * Whether StateMonitor should stop.
 */
public final class Lifecycle {
    public static boolean shouldStop;
}
