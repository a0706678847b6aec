/*
 * Handles the commands of a text box. A confirmed entry is passed to the handler, then the main
 * display is shown again in full-screen mode, and the game is started unless a non-empty entry was
 * confirmed. Two static flags, set when the class loads, hold the default start decision and the
 * full-screen setting.
 */
package app;

import app.codec.Static;
import app.main.MainCanvas;
import app.main.GameMidlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

public final class TextInputListener implements CommandListener
{
    private InputHandler handler;
    private final TextBox textBox;
    
    /**
     * Index 0 holds the default skip-start decision (0 means start the game); index 1 holds the
     * full-screen setting (1 means on).
     */
    private static int[] flags;
    
    static {
        Static.regClass(127);
        cinitclone();
    }
    
    public final void commandAction(final Command command, final Displayable displayable) {
        boolean flag = flags[0] != 0;
        // Any other command keeps flags[0], which is 0, so it falls through to Game.start.
        if (command.getLabel().equals(Labels.COMMAND_LABEL)) {
            handler.onInput(this.textBox.getString());
            flag = !this.textBox.getString().equals("");
        }
        Navigator.show(GameMidlet.instance);
        // flags[1] is set to 1 by initFlags, so the screen returns to full-screen and the handler
        // records the same state.
        MainCanvas.mainScreen.setFullScreenMode(flags[1] != 0);
        handler.fullScreen = (flags[1] != 0);
        // An empty or cancelled input starts the game
        if (flag) {
            return;
        }
        Game.start();
    }
    
    private static void initFlags() {
        (flags = new int[2])[0] = 0;
        flags[1] = 1;
    }
    
    public static void cinitclone() {
        initFlags();
    }
    
    TextInputListener(final InputHandler handler, final TextBox textBox) {
        this.handler = handler;
        this.textBox = textBox;
    }
    
    public static void clears() {
        flags = null;
    }
}
