package app.codec;

import app.TextFont;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The running countdown timers; tickAll and paintAll serve these and LabelTimerList for the canvas.
 */
public final class TimerList {
    public static final Vector items = new Vector();

    public static CountdownTimer current() {
        return items.isEmpty() ? null : (CountdownTimer) items.firstElement();
    }

    public static void tickAll() {
        // Backwards, since an expired timer removes itself from its list.
        for (int i = items.size() - 1; i >= 0; i--) {
            ((CountdownTimer) items.elementAt(i)).tickDown();
        }
        for (int i = LabelTimerList.items.size() - 1; i >= 0; i--) {
            ((CountdownTimer) LabelTimerList.items.elementAt(i)).tickDown();
        }
    }

    public static void paintAll(Graphics g) {
        int y = 2;
        int line = TextFont.DEFAULT.font().getHeight();
        for (int i = 0; i < items.size(); i++, y += line) {
            ((CountdownTimer) items.elementAt(i)).paintItem(g, 2, y);
        }
        for (int i = 0; i < LabelTimerList.items.size(); i++, y += line) {
            ((CountdownTimer) LabelTimerList.items.elementAt(i)).paintItem(g, 2, y);
        }
    }
}
