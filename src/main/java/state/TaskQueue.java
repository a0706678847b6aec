/*
 * Runs a polling loop that passes queued messages to the handler while it stays open, dispatching
 * only while it is active and sleeping ten milliseconds between passes. addTask appends to a
 * Vector, whose methods are synchronized.
 */
package state;

import java.util.Vector;

import app.codec.Static;
import codec.Handler;
import codec.Message;

public final class TaskQueue implements Runnable {
	private final Vector queue;
	private static int[] index;
	private Handler handler;

	static{
		Static.regClass(21);
		cinitclone();
	}

	static Vector queueOf(TaskQueue o) {
		return o.queue;
	}

	public TaskQueue(Handler h) {
		this.handler = h;
		this.queue = new Vector();
	}

	public static void cinitclone() {
		index = new int[1];
		index[0] = 0;
	}

	public final void addTask(Message t) {
		this.queue.addElement(t);
	}

	public final void run() {
		while (this.handler.isOpen) {
			try {
				if (this.handler.isActive) {
					for (; queue.size() > 0;) {
						// index[0] is zero after static init, so messages leave from the head,
						// oldest first.
						Message t = (Message) this.queue.elementAt(index[0]);
						this.queue.removeElementAt(index[0]);
						Handler.dispatch(this.handler, t);
					}
				}
				try {
					Thread.sleep(10L);
				} catch (Exception ex) {}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	public static void clears() {
		index = null;
	}
}
