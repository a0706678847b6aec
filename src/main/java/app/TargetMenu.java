/*
 * Builds a menu with a leading entry whose payload is an empty string, one entry per distinct item
 * code in Catalog.items, and a trailing entry with a null payload, then registers it on
 * MainCanvas; onResult stores the chosen payload as Session.activeName.
 */
package app;

import app.codec.Static;
import app.main.MainCanvas;
import app.state.LimitedVector;

public final class TargetMenu implements EntryListener
{
	static {Static.regClass(43);cinitclone();}

//	Index table:
	private static int[] keys;

//	Shared instance:
	private static TargetMenu instance;

	public static void init() {
		Session.currMenu.removeAllElements();
		Session.conflictWords.removeAllElements();

		// The two Session vectors are cleared before the menu is rebuilt.
		instance.buildMenu();
	}

	public static void cinitclone() {
		initKeys();
	}

	private static void initKeys() {
		// keys[0] = 1 is the action for the first entry and the code entries; keys[1] = 0 is the
		// start index of both loops and the last entry's action.
		keys = new int[] {1, 0};
		instance = new TargetMenu();
	}

	// A chosen code becomes the active name.
	public final void onResult(int action, Object payload) {
		// The action is ignored, so a null payload sets activeName to null.
		Session.activeName = (String) payload;
	}

	// Builds the target menu and registers it on the canvas.
	private void buildMenu() {
		LimitedVector menu = new LimitedVector(StringCodec.decode("1E380105"));

		menu.addElement(new MenuEntry(StringCodec.decode("3C94D4C2441452D1D2D6"), this, keys[0], ""));
		//	Items: collect each distinct item code once
		LimitedVector seenCodes = new LimitedVector(StringCodec.decode("1E3801057D5541"));
		// Codes keep first-seen order: items with codes A, B, A give entries A and B.
		for (int j = keys[1]; j < Catalog.items.size(); j++) {
			ItemEntry item = (ItemEntry)Catalog.items.elementAt(j);
			if (!seenCodes.contains(item.getName().code)) {
				seenCodes.addElement(item.getName().code);
			}
		}
		for (int j = keys[1]; j < seenCodes.size(); j++) {
			String code = (String)seenCodes.elementAt(j);
			menu.addElement(new MenuEntry(code, this, keys[0], code));
		}

		menu.addElement(new MenuEntry(StringCodec.decode("2094D5C049"), this, keys[1], null));

		MainCanvas.menuRegistry.register(menu);
	}

}
