package app;

import app.main.MainCanvas;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The list of commands that the canvas shows, one list at a time, as a column of buttons; a
 * pointer press on one, or the selection keys, dispatch it.
 */
public final class Menu {
    public Vector entries;
    public int selected;

    public void register(Vector list) {
        // An empty list counts as no list, so a press or key brings back the main menu.
        entries = list.isEmpty() ? null : list;
        selected = 0;
        for (int i = 0; i < list.size(); i++) {
            MenuEntry entry = (MenuEntry) list.elementAt(i);
            entry.x = (MainCanvas.mainScreen.getWidth() - Config.defaultLayout[9]) / 2;
            entry.y = Config.defaultLayout[13] + i * (Config.defaultLayout[13] + 4);
        }
        MainCanvas.refresh();
    }

    public void paint(Graphics g) {
        for (int i = 0; entries != null && i < entries.size(); i++) {
            MenuEntry entry = (MenuEntry) entries.elementAt(i);
            entry.highlighted = i == selected;
            entry.paint(g);
        }
    }

    // The list closes before the entry's action runs, so the action may open the next one.
    public void press() {
        for (int i = 0; entries != null && i < entries.size(); i++) {
            MenuEntry entry = (MenuEntry) entries.elementAt(i);
            if (entry.isPressed()) {
                choose(entry);
                return;
            }
        }
    }

    public void move(int step) {
        if (entries != null && entries.size() > 0) {
            selected = (selected + step + entries.size()) % entries.size();
        }
    }

    public void fire() {
        if (entries != null && selected < entries.size()) {
            choose((MenuEntry) entries.elementAt(selected));
        }
    }

    private void choose(MenuEntry entry) {
        entries = null;
        entry.dispatch();
    }
}
