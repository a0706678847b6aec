/*
 * Runs a polling thread that, while running is true, scans World.actors every 100 ms for the first
 * actor passing both ActorFilter checks. At most once per second it prints a message with a
 * derived index and that actor's name, then selects that index through the Controller. clears
 * stops the loop and nulls constants, so cinitclone must run again before a restarted thread can
 * work.
 */
package app.state;

import app.StringCodec;
import app.codec.Static;

public final class StateThread extends Thread {
	public static boolean running;
	private static long lastAnnounce;
	private static int[] constants;

	static {
		Static.regClass(40);
		cinitclone();
	}

	private static void initConstants() {
		(constants = new int[3])[0] = 0;
		constants[1] = 1;
		constants[2] = 5;
	}

	public static void cinitclone() {
		initConstants();
	}

	@Override
	public final void run() {
		try {
			while (running) {
				// first actor that passes both checks
				int i = constants[0];
				Actor found;
				while (true) {
					// Scanning starts at index 0 and null elements are skipped.
					if (i >= World.actors.size()) {
						found = null;
						break;
					}
					Actor actor;
					if ((actor = (Actor) World.actors.elementAt(i)) != null) {
						if (ActorFilter.isActive(actor) && ActorFilter.isInRange(actor)) {
							found = actor;
							break;
						}
					}
					i++;
				}

				// lastAnnounce starts at 0, so the first found actor is announced at once.
				if (found != null && System.currentTimeMillis() - lastAnnounce >= 1000L) {
					lastAnnounce = System.currentTimeMillis();
					// previous index, wrapped around when it drops below zero
					int index;
					if ((index = Selection.index - constants[1]) < 0) {
						// With Selection.index 0, 0 minus 1 is -1, so index becomes 0 plus 5,
						// which is 5.
						index = Selection.index + constants[2];
					}
					World.console.print(new StringBuilder(StringCodec.decode("2B1D1B1ED18FB25E48060F0957145A581D55"))
							.append(index)
							.append(StringCodec.decode("48B1FF868BB711441AB6CF095814"))
							.append(found.name)
							.toString(),
							constants[0]);
					Controller.getInstance().select(index);
				}
				Thread.sleep(100L);
			}
			return;
		} catch (Exception e) {
			return;
		}
	}

	public static void clears() {
		running = false;
		lastAnnounce = 0L;
		constants = null;
	}
}
