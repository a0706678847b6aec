/*
 * Keeps four static lists of Item entries, which initStatics builds from the static block and the
 * add methods fill. resetAll releases every entry and drops the expired ones, applyAllLists passes
 * each unexpired entry a Graphics target, and expireAllLists marks entries expired and empties the
 * lists. clears drops all statics, so initStatics must run again before any other static call.
 */
package app.state;

import app.StringCodec;

import app.codec.Static;

import javax.microedition.lcdui.Graphics;

/*
 * Four named lists of items. Items can be purged or expired list by list,
 * and the non-expired ones can be applied to a target.
 */
public final class StateList extends LimitedVector {
	// bounds[0] is 1, bounds[1] is 0
	private static int[] bounds;

	public static StateList alpha;

	public static StateList beta;

	public static StateList gamma;

	public static StateList delta;

	static {
		Static.regClass(145);
		initStatics();
	}

	private void purgeReleased() {
		// Walks from the last index down so that removeElementAt(i) never shifts an element not
		// yet visited.
		for (int i = size() - bounds[0]; i >= 0; i--) {
			Item item;
			if ((item = (Item) elementAt(i)) != null) {
				item.release();
				if (item.expired)
					removeElementAt(i);
			}
		}
	}

	private void expireAll() {
		for (int i = size() - bounds[0]; i >= 0; i--) {
			Item item;
			if ((item = (Item) elementAt(i)) != null) {
				// While bounds[0] is 1 this sets expired to true, so every non-null entry is
				// marked and then removed; null slots stay in the list.
				item.expired = bounds[0] != 0;
				removeElementAt(i);
			}
		}
	}

	public static void addDelta(Item item) {
		delta.addElement(item);
	}

	public static void addBeta(Item item) {
		beta.addElement(item);
	}

	public static void addAlpha(Item item) {
		alpha.addElement(item);
	}

	public static void addGamma(Item item) {
		gamma.addElement(item);
	}

	private StateList(String name) {
		super(name);
	}

	public static void initStatics() {
		(bounds = new int[2])[0] = 1;
		bounds[1] = 0;
		beta = new StateList(StringCodec.decode("041A19"));
		gamma = new StateList(StringCodec.decode("051C0A"));
		alpha = new StateList(StringCodec.decode("051C0A55"));
		delta = new StateList(StringCodec.decode("001C"));
	}

	public static void resetAll() {
		delta.purgeReleased();
		gamma.purgeReleased();
		alpha.purgeReleased();
		beta.purgeReleased();
	}

	public final void applyToAll(Graphics target) {
		// Walks forward from index 0, skipping null slots and expired items.
		for (int i = bounds[1]; i < size(); i++) {
			Item ui;
			if ((ui = (Item) elementAt(i)) != null && !ui.expired)
				ui.apply(target);
		}
	}

	public static void applyAllLists(Graphics target) {
		delta.applyToAll(target);
		gamma.applyToAll(target);
		alpha.applyToAll(target);
		beta.applyToAll(target);
	}

	public static void expireAllLists() {
		delta.expireAll();
		beta.expireAll();
		gamma.expireAll();
		alpha.expireAll();
	}

	/**
	 * After this every static method above throws NullPointerException until initStatics runs
	 * again.
	 */
	public static void clears(){
		alpha = null;
		bounds = null;
		beta = null;
		gamma = null;
		delta = null;

	}

	/** An entry of the lists: released on each purge, dropped once expired, applied while not. */
	public abstract static class Item {
		public boolean expired;

		public abstract void release();

		public abstract void apply(Graphics target);
	}
}
