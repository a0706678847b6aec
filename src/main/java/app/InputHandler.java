package app;

import app.main.GameMidlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

/**
 * The canvas's input box: its label and state, and the text box that takes the entry for the
 * pending numeric setting.
 */
public final class InputHandler {
    public String label = "";
    public int state;
    public boolean fullScreen = true;

    public void setState(int state) {
        this.state = state;
    }

    public void focus() {
        TextBox box = new TextBox(label, Client.getInstance().inputText, 16, TextField.ANY);
        box.addCommand(new Command(Labels.COMMAND_LABEL, Command.OK, 1));
        box.addCommand(new Command(Labels.CANCEL, Command.CANCEL, 1));
        box.setCommandListener(new TextInputListener(this, box));
        Display.getDisplay(GameMidlet.instance).setCurrent(box);
    }

    // A non-numeric entry leaves the setting pending, as handleInput says.
    public void onInput(String text) {
        Client.getInstance().inputText = text;
        try {
            NumericInput.handleInput(text);
        } catch (NumberFormatException e) {
        }
    }
}
