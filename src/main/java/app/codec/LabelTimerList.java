package app.codec;

import java.util.Vector;

/**
 * The countdown timers set up with a label by CountdownTimer.update.
 */
public final class LabelTimerList {
    public static final Vector items = new Vector();
}
