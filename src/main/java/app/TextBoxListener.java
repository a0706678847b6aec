/*
 * Routes a text box command: a command labelled Labels.COMMAND_LABEL passes the typed text to the
 * handler; then every command returns to GameMidlet, turns on full-screen mode and starts the game
 * unless non-empty text was confirmed. Flags come from the values table built statically, which
 * commandAction needs, so cinitclone() must run again after clears().
 */
package app;

import app.main2.GameMidlet;
import app.codec.Static;
import app.main.MainCanvas;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

public final class TextBoxListener
implements CommandListener {

	private InputHandler handler;
	private final TextBox inputBox;

	public final void commandAction(Command command, Displayable d) {
		// Stays false unless the user confirms non-empty text, and only then is Game.start
		// skipped.
		boolean next = values[0] != 0;
		if (command.getLabel().equals(Labels.COMMAND_LABEL)) {
			// Empty text still reaches onInput.
			this.handler.onInput(this.inputBox.getString());
			if (!this.inputBox.getString().equals(""))
				next = values[1] != 0;
		}
		Navigator.show(GameMidlet.instance);
		MainCanvas.mainScreen.setFullScreenMode(values[1] != 0);
		this.handler.fullScreen = values[1] != 0;
		if (!next)
			Game.start();
	}

	TextBoxListener(InputHandler handler, TextBox textBox) {
		this.handler = handler;
		this.inputBox = textBox;
	}
	// constant table: [0] = 0, [1] = 1
	private static int[] values;

	static {
		Static.regClass(127);
		cinitclone();
	}

	private static void initValues() {
		values = new int[2];
		values[0] = 0;
		values[1] = 1;
	}

	public static void cinitclone() { initValues(); }

	/**
	 * Nulls the table.
	 */
	public static void clears() {
		values=null;
	}

}
