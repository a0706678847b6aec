/*
 * Checks menu entries and the lists built from the registries. Covered are a touch press on an
 * entry's area, dispatch to a listener or to the slot list, the list EntryCollector builds from
 * EntryRegistry, the fallback to the main menu on an empty list, and TargetMenu's list of catalog
 * codes. The tests share MainCanvas statics and reset activeWindow and the registries they use.
 * names joins the labels of a built list with single spaces.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.main.MainCanvas;

import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class MenuTest {

    @BeforeClass
    public static void startMidlet() throws Exception {
        Emulator.start("app.main.GameMidlet");
    }

    @Test
    public void pressedCommandDispatchesToItsListenerOrTheMainMenu() {
        final Object[] got = new Object[2];
        Object payload = new Object();
        MenuEntry entry = new MenuEntry("a", new EntryListener() {
            public void onResult(int action, Object p) {
                got[0] = new Integer(action);
                got[1] = p;
            }
        }, 5, payload);
        entry.x = 10;
        entry.y = 40;
        MainCanvas.touchScreen = true;
        MainCanvas.pressing = true;
        MainCanvas.pointerX = 109;
        MainCanvas.pointerY = 59;
        // With the entry at x 10 and y 40, the pointer at 109,59 is inside and 110 is outside. The
        // hit area therefore spans 100 pixels across from x 10 and at least 20 down from y 40.
        assertTrue(entry.isPressed());
        MainCanvas.pointerX = 110;
        assertFalse(entry.isPressed());
        entry.dispatch();
        assertEquals(new Integer(5), got[0]);
        assertSame(payload, got[1]);

        // An entry made without a listener dispatches by opening SlotList.entries as the active
        // window. activeWindow is nulled before and after so the check sees only this change and
        // later tests start with no window.
        MainCanvas.activeWindow = null;
        new MenuEntry("b", 5, null).dispatch();
        assertSame(SlotList.entries, MainCanvas.activeWindow);
        MainCanvas.activeWindow = null;
    }

    @Test
    public void numberedListSkipsHiddenDeletedAndUnnamedEntriesKeepingPositions() {
        // The registry gets six slots: a, hidden b, deleted c, null, an empty name, and f. Only a
        // and f are listed, and their expected labels keep their registry positions 0 and 5.
        EntryRegistry.entries.removeAllElements();
        Entry hidden = new Entry("b");
        hidden.hidden = true;
        Entry deleted = new Entry("c");
        deleted.deleted = true;
        EntryRegistry.entries.addElement(new Entry("a"));
        EntryRegistry.entries.addElement(hidden);
        EntryRegistry.entries.addElement(deleted);
        EntryRegistry.entries.addElement(null);
        EntryRegistry.entries.addElement(new Entry(""));
        EntryRegistry.entries.addElement(new Entry("f"));
        EntryCollector.getInstance().collectEntries();
        assertEquals("046a 546f", names(MainCanvas.menuRegistry.entries));
    }

    @Test
    public void anEmptyListCountsAsNoneSoAPressBringsBackTheMainMenu() {
        EntryRegistry.entries.removeAllElements();
        EntryCollector.getInstance().collectEntries();
        // An empty registry leaves the list null rather than empty.
        assertNull(MainCanvas.menuRegistry.entries);
        MainCanvas.activeWindow = null;
        // A press at 0,0 with no window open rebuilds the main menu, which has 8 entries.
        MainCanvas.mainScreen.pointerPressed(0, 0);
        assertEquals(8, MainCanvas.menuRegistry.entries.size());
    }

    @Test
    public void targetMenuListsEachCodeOnceInFirstSeenOrder() {
        // "old" is put in first to show that TargetMenu.init empties Session.currMenu.
        Session.currMenu.addElement("old");
        Catalog.items.removeAllElements();
        // The repeats of x and y are dropped. The codes appear once each, in first-seen order,
        // between the fixed first and last labels.
        String[] codes = {"x", "y", "x", "z", "y"};
        for (int i = 0; i < codes.length; i++) {
            Catalog.items.addElement(new ItemEntry(codes[i]));
        }
        TargetMenu.init();
        assertEquals(0, Session.currMenu.size());
        assertEquals("3C94D4C2441452D1D2D6 x y z 2094D5C049", names(MainCanvas.menuRegistry.entries));
    }

    /**
     * Each element must be a MenuEntry, or the cast throws.
     */
    private static String names(Vector entries) {
        StringBuffer names = new StringBuffer();
        for (int i = 0; i < entries.size(); i++) {
            names.append(i == 0 ? "" : " ").append(((MenuEntry) entries.elementAt(i)).label);
        }
        return names.toString();
    }
}
