/*
 * Provides static helpers for item lookup, item label drawing and a periodic tick callback, along
 * with a set of public UI flags. Every method reads numbers from a small integer table that is
 * filled once when the class loads. The lookup methods scan either the current player's item slots
 * or one item's option list by template id. clears resets all flags and the tick counter and drops
 * the table, so cinitclone must refill it before the other static methods run again.
 */
package app.codec;

import app.Item;
import app.ItemOption;
import app.Player;
import app.Session;
import app.Settings;
import app.StringCodec;
import app.TextFont;

import app.main.MainCanvas;

import javax.microedition.lcdui.Graphics;

public final class Codec {

	public static boolean isActive;
	public static boolean isVisible;
	public static boolean isLocked;
	public static boolean isPending;
	public static boolean isReady;
	public String code;
	public static boolean isHidden;
	public static boolean isMuted;
	/**
	 * Counts enabled tick calls since the last callback.
	 */
	private static int tickCounter;
	public static boolean isPaused;
	public static boolean isSelected;
	public static boolean isExpanded;
	public String note;
	public String title;
	public static boolean isDirty;
	public String detail;
	/**
	 * Filled by initConstants; for example, index 0 holds 0, index 1 holds 1 and index 2 holds -1,
	 * so constants[1] != 0 yields true and constants[0] != 0 yields false.
	 */
	private static int[] constants;
	public static boolean isBusy;
	public static boolean isFocused;
	public static boolean tickEnabled;
	public static boolean isWaiting;

	static {
		Static.regClass(94);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
	}

	/**
	 * Sends i as the third byte, after bytes 0 and 1, with a short of -1; values above 127 wrap
	 * when cast, so 200 goes out as -56.
	 */
	public static void sendCommand(int i) {
		Session.current()
				.send((byte) constants[0],
				(byte) constants[1],
				(byte) i,
				(short) constants[2]);
	}

	private static void initConstants() {
		(constants = new int[11])[0] = 0;
		constants[1] = 1;
		constants[2] = -1;
		constants[3] = 100;
		constants[4] = 3;
		constants[5] = 5;
		constants[6] = 32;
		constants[7] = 110;
		constants[8] = 127;
		constants[9] = 144;
		constants[10] = 107;
	}

	public static void drawItemInfo(Graphics context,
			Item item,
			String s, int x, int y) {
		// Draws the label built from the id, the name and the caller's suffix s at x + 5, y + 1,
		// with 0 as the last argument.
		TextFont.PRIMARY.drawString(context,
					new StringBuilder(StringCodec.decode("33"))
										.append(item.template.id)
										.append(StringCodec.decode("3555"))
										.append(item.template.name)
										.append(s).toString(),
							x
									+ constants[5],
							y
									+ constants[1],
							constants[0]);
		// Because && binds tighter than ||, the test reads (item non-null and type at most 5) or
		// type equal to 32; otherwise an empty string is drawn at x + 110.
		TextFont.SECONDARY.drawString(context,
				item != null
						&& item.template.type
						<= constants[5]
						|| item.template.type
								== constants[6]
										? new StringBuilder(String.valueOf(effectValueText(item)))
										.append(StringCodec.decode("48060F08"))
										.toString() : "",
							x
									+ constants[7],
							y
									+ constants[1],
							constants[0]);
	}

	// Runs the periodic action once every constants[3] ticks while enabled.
	public static void tick() {
		// The counter is incremented before the comparison, so the 100th enabled call fires the
		// callback with 3 and null and then restarts the count at 0.
		if (tickEnabled
				&& (tickCounter += constants[1])
						== constants[3]) {
			MainCanvas.controller.onResult(constants[4],
							null);
			tickCounter = constants[0];
		}
	}

	/**
	 * Returns true at the first option whose template id lies between 127 and 144 inclusive; an
	 * item with no options returns false.
	 */
	public static boolean hasEffectInRange(Item item) {
		for (int i = constants[0]; i
				< item.options.length; i++) {
			ItemOption effect;
			if ((effect = item.options[i]).template.id
					>= constants[8]
					&& effect.template.id
							<= constants[9]) {
				return constants[1]
						!= 0;
			}
		}
		return constants[0]
				!= 0;
	}

	public static boolean isListed(String s) {
		// Splits the settings entries on a separator and reports an exact match of s against any
		// piece; s must be non-null.
		String[] parts = Settings.entries.split(StringCodec.decode("53"));
		for (int i = constants[0]; i
				< parts.length; i++) {
			if (s.equals(parts[i])) {
				return constants[1]
						!= 0;
			}
		}
		return constants[0]
						!= 0;
	}

	/**
	 * Returns the param of the first option with template id 107 as text, so param 25 gives "25";
	 * otherwise it returns a fixed fallback.
	 */
	private static String effectValueText(Item item) {
		for (int i = constants[0]; i
				< item.options.length; i++) {
			String s = Integer.toString(item.options[i].param);
			if (item.options[i].template.id
					== constants[10]) {
				return s;
			}
		}
		return StringCodec.decode("58");
	}

	public Codec(String title,
			String s,
			String detail,
			String note) {
		this.title = title;
		code = s;
		this.detail = detail;
		this.note = note;
	}

	/**
	 * Skips empty slots and returns the first item whose template id equals s, or null.
	 */
	public static Item findItem(short s) {
		for (int i = constants[0]; i
				< Player.get().items.length; i++) {
			Item item;
			if ((item = Player.get().items[i])
					!= null
					&& item.template.id
					== s) {
				return item;
			}
		}
		return null;
	}

	/**
	 * Same id-107 test as effectValueText, reduced to a yes or no answer.
	 */
	public static boolean hasSpecialEffect(Item item) {
		for (int i = constants[0]; i
				< item.options.length; i++) {
			if (item.options[i].template.id
					== constants[10]) {
				return constants[1]
						!= 0;
			}
		}
		return constants[0]
				!= 0;
	}

	/**
	 * Like findItem, but returns the slot index, or -1 when no slot matches.
	 */
	public static int indexOfItem(short s) {
		for (int i = constants[0]; i
				< Player.get().items.length; i++) {
			Item item;
			if ((item = Player.get().items[i])
					!= null
					&& item.template.id
					== s) {
				return i;
			}
		}
		return constants[2];
	}

	public static void clears() {
		isActive = false;
		isVisible = false;
		isLocked = false;
		isPending = false;
		isReady = false;
		isHidden = false;
		isMuted = false;
		tickCounter = 0;
		isPaused = false;
		isSelected = false;
		isExpanded = false;
		isDirty = false;
		constants = null;
		isBusy = false;
		isFocused = false;
		tickEnabled = false;
		isWaiting = false;
	}
}
