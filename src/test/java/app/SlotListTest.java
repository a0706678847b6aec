/*
 * Checks the rules of SlotList.addEntry on its shared static list, and the same replace rule in
 * SessionEntry. An entry whose id is already listed replaces it, and entries whose progress has
 * reached their goal are purged on the next add. The list keeps at most 20 entries. cinitclone
 * resets the list before each case. The last test paints the canvas with the list open and checks
 * by bands of pixel rows which entries were drawn.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.main.MainCanvas;

import java.lang.reflect.Method;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class SlotListTest {

    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("app.main.GameMidlet");
    }

    private static SlotList entry(int id, int mode, int lineStyle) {
        SlotList entry = new SlotList();
        entry.id = id;
        entry.mode = mode;
        entry.lineStyle = (byte) lineStyle;
        entry.text = "entry " + id;
        entry.lines = new String[] {"line"};
        return entry;
    }

    private static Object at(int index) {
        return SlotList.entries.elementAt(index);
    }

    @Test
    public void addEntryReplacesPurgesPlacesAndKeepsTwenty() {
        SlotList.cinitclone();
        SlotList a = entry(1, 0, 0), b = entry(2, 0, 0), c = entry(3, 0, 0);
        // a and b go in order with -1, giving [a, b]; c with 5 goes to the front, giving [c, a,
        // b].
        SlotList.addEntry(a, -1, false);
        SlotList.addEntry(b, -1, false);
        SlotList.addEntry(c, 5, false);
        assertSame(c, at(0));
        assertSame(b, at(2));
        // a2 has a's id, so with position 0 it takes a's place at index 1. b2 with the true flag
        // moves to the front, and the count stays 3.
        SlotList a2 = entry(1, 0, 0), b2 = entry(2, 0, 0);
        SlotList.addEntry(a2, 0, false);
        assertSame(a2, at(1));
        SlotList.addEntry(b2, -1, true);
        assertSame(b2, at(0));
        assertEquals(3, SlotList.entries.size());

        // With progress equal to goal, c is purged when the next entry is added, so adding id 9
        // keeps the count at 3.
        c.goal = 4;
        c.progress = 4;
        SlotList.addEntry(entry(9, 0, 0), -1, false);
        assertEquals(3, SlotList.entries.size());
        assertTrue(!SlotList.entries.contains(c));
        // the entry right after a dropped one is still matched by id
        b2.goal = 4;
        b2.progress = 4;
        SlotList a3 = entry(1, 0, 0);
        // b2 is purged, and a3 still replaces a2, which sat right after it: two entries remain,
        // with a3 first.
        SlotList.addEntry(a3, -1, false);
        assertEquals(2, SlotList.entries.size());
        assertSame(a3, at(0));

        SlotList.cinitclone();
        // Each of 25 entries goes to index 0, so ids 24 down to 5 remain and ids 0 to 4 were
        // dropped from the end.
        for (int id = 0; id < 25; id++) {
            SlotList.addEntry(entry(id, 0, 0), 0, false);
        }
        assertEquals(20, SlotList.entries.size());
        assertEquals(24, ((SlotList) at(0)).id);
        assertEquals(5, ((SlotList) at(19)).id);
    }

    @Test
    public void twinMatchesTheEntryRightAfterADroppedOne() {
        // Same case as above for SessionEntry: done is purged, and added still replaces same,
        // which had sat right after done.
        SessionEntry.cinitclone();
        SessionEntry done = new SessionEntry(), same = new SessionEntry(), added = new SessionEntry();
        done.id = 1;
        same.id = 2;
        added.id = 2;
        SessionEntry.add(done, -1, false);
        SessionEntry.add(same, -1, false);
        done.goal = 4;
        done.progress = 4;
        SessionEntry.add(added, -1, false);
        assertEquals(1, SessionEntry.entries.size());
        assertSame(added, SessionEntry.entries.elementAt(0));
    }

    @Test
    public void canvasDrawsTheOpenListByMode() throws Exception {
        SlotList.cinitclone();
        SlotList.addEntry(entry(1, 0, 1), -1, false);
        SlotList.addEntry(entry(2, 2, 0), -1, false);
        SlotList.addEntry(entry(3, 3, 0), -1, false);
        // The image is 72 rows high: three 24-row bands, one per entry.
        Image image = Image.createImage(MainCanvas.screenWidth, 72);
        Method paint = MainCanvas.class.getDeclaredMethod("paint", Graphics.class);
        paint.setAccessible(true);
        MainCanvas.message = null;
        // With no message and the list as the active window, only the list is painted.
        MainCanvas.activeWindow = SlotList.entries;
        paint.invoke(MainCanvas.mainScreen, image.getGraphics());
        int[] rgb = new int[MainCanvas.screenWidth * 72];
        image.getRGB(rgb, 0, MainCanvas.screenWidth, 0, 0, MainCanvas.screenWidth, 72);
        boolean yellow = false, second = false, third = false;
        for (int i = 0; i < rgb.length; i++) {
            // The mask drops the low four bits of each channel, so any near-yellow pixel counts in
            // the first band.
            int p = rgb[i] & 0xFFFFFF, row = i / MainCanvas.screenWidth;
            yellow |= row < 24 && (p & 0xF0F0F0) == 0xF0F000;
            second |= row >= 24 && row < 48 && p != 0;
            third |= row >= 48 && p != 0;
        }
        // The first entry, with line style 1, shows yellow, the mode 2 entry draws in the second
        // band, and the mode 3 entry leaves the third band blank.
        assertTrue(yellow);
        assertTrue(second);
        assertTrue(!third);
    }
}
