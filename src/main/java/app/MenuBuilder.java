package app;

import app.main.MainCanvas;

import javax.microedition.lcdui.Display;

public final class MenuBuilder implements EntryListener {
	public static MenuBuilder instance;
	private static int[] actions;

	static {
		cinitclone();
	}

	public static void cinitclone() {
		instance = new MenuBuilder();
		actions = new int[] {0, 0, 2, 3, 4, 5, 6, 7, 8, 9};
	}

	// Opens the screen of each entry: the numbered list, the target menu, the shop panel, the
	// message list, the settings form and the numeric inputs.
	public final void onResult(int action, Object payload) {
		if (action == actions[2]) {
			EntryCollector.getInstance().collectEntries();
		} else if (action == actions[3]) {
			TargetMenu.init();
		} else if (action == actions[4]) {
			app.codec.ShopPanel shop = new app.codec.ShopPanel();
			shop.open();
			MainCanvas.activeWindow = shop;
		} else if (action == actions[5]) {
			MainCanvas.showMessages();
		} else if (action == actions[6]) {
			MainCanvas.returnScreen = MainCanvas.mainScreen;
			Display.getDisplay(app.main.GameMidlet.instance).setCurrent(new SettingsForm().form);
		} else if (action == actions[7]) {
			NumericInput.beginInput(NumericInput.percentTag, NumericInput.percentTag);
		} else if (action == actions[8]) {
			NumericInput.beginInput(NumericInput.invertedPercentTag, NumericInput.invertedPercentTag);
		} else if (action == actions[9]) {
			NumericInput.beginInput(NumericInput.colorTag, NumericInput.colorTag);
		}
	}

	/**
	 * Requires actions to hold at least ten entries; this method reads indices 2 through 9, one
	 * per menu entry, in menu order.
	 */
	public final void buildMenu () {
		final app.state.LimitedVector list = new app.state.LimitedVector(StringCodec.decode("1E380B0945"));
		// Each entry gets its label, this builder as owner and its action from the shared table.
		list.addElement(new MenuEntry(StringCodec.decode("2A94D4C45E144558ABD700"), this, actions[2], null));
		list.addElement(new MenuEntry(StringCodec.decode("2B141E14455854"), this, actions[3], null));
		list.addElement(new MenuEntry(StringCodec.decode("2AB6DA095714455101"), this, actions[4], null));
		list.addElement(new MenuEntry(StringCodec.decode("2B1D1B1ED18FB25E481E0612"), this, actions[5], null));
		list.addElement(new MenuEntry(StringCodec.decode("251000121075444407"), this, actions[6], null));
		list.addElement(new MenuEntry(StringCodec.decode("3AB3DEA1915A5610ACE48FDCA3"), this, actions[7], null));
		list.addElement(new MenuEntry(StringCodec.decode("3C1C8FDCB75A11F3C51606"), this, actions[8], null));
		list.addElement(new MenuEntry(StringCodec.decode("2B1D8FDC9957115EACF60000"), this, actions[9], null));
		// Registered only after all eight entries are added, so the registry receives the complete
		// list.
		MainCanvas.menuRegistry.register(list);
	}

	// Releases the static references held by this class.
	public static void clears () {
		instance = null;
		// After this, buildMenu throws NullPointerException until actions is assigned again.
		actions = null;
	}
}
