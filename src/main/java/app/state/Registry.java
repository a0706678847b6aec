package app.state;

import java.util.Vector;

/**
 * The entries StateMonitor looks through.
 */
public final class Registry {
    public static final Vector entries = new Vector();
}
