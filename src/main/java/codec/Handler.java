package codec;

import java.util.Vector;

/**
 * Takes the messages of one context from its queue: the queue runs while the handler is open and
 * hands messages on while it is active. Dispatched messages stay in the inbox in their order.
 */
public final class Handler {
    public boolean isOpen = true;
    public boolean isActive = true;
    public final TaskQueueRunner runner = new TaskQueueRunner(this);
    public final Vector inbox = new Vector();

    public static void dispatch(Handler handler, Message message) {
        handler.inbox.addElement(message);
    }
}
