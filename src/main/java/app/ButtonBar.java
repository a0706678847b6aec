package app;

import javax.microedition.lcdui.Graphics;

/**
 * Draws the buttons of a panel's button bar; an absent button is left out.
 */
public final class ButtonBar {

    public static void draw(Graphics g, MenuEntry left, MenuEntry middle, MenuEntry right) {
        MenuEntry[] buttons = {left, middle, right};
        for (int i = 0; i < buttons.length; i++) {
            if (buttons[i] != null) {
                buttons[i].paint(g);
            }
        }
    }
}
