/*
 * Checks Codec's static helpers on hand-built items: option range and value checks, the
 * case-sensitive name list, finding items in the player's inventory, drawing an item entry onto
 * the recording Drawn graphics, and the periodic action that tick fires. The item helper turns its
 * trailing numbers into options, taking them in pairs of option template id and param. startMidlet
 * stops the canvas loop first, so only the tests advance the tick counter and the counts in the
 * periodic test are exact.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.main.MainCanvas;

import org.junit.BeforeClass;
import org.junit.Test;

public class CodecTest {

    @BeforeClass
    public static void startMidlet() throws Exception {
        Emulator.start("app.main.GameMidlet");
        // Stops the canvas's frame loop, so that only the tests call Codec.tick.
        Engine.running = false;
        Thread.sleep(200);
    }

    private static Item item(int id, String name, int type, int... options) {
        Item item = new Item();
        item.template = new ItemTemplate();
        item.template.id = (short) id;
        item.template.name = name;
        item.template.type = type;
        // Options come in pairs, so an odd trailing number is dropped by the integer division:
        // five numbers give two options.
        item.options = new ItemOption[options.length / 2];
        for (int i = 0; i < item.options.length; i++) {
            item.options[i] = new ItemOption();
            item.options[i].template = new OptionTemplate();
            item.options[i].template.id = options[2 * i];
            item.options[i].param = options[2 * i + 1];
        }
        return item;
    }

    @Test
    public void itemRules() {
        // The cases bracket the range: 144 counts, while 126 and 145 fall outside it. An item with
        // no options never matches.
        assertTrue(Codec.hasOptionInRange(item(1, "a", 0, 5, 0, 127, 0)));
        assertTrue(Codec.hasOptionInRange(item(1, "a", 0, 144, 0)));
        assertFalse(Codec.hasOptionInRange(item(1, "a", 0, 126, 0, 145, 0)));
        assertFalse(Codec.hasOptionInRange(item(1, "a", 0)));
        // Only option id 107 counts as the value option here; id 106 does not.
        assertTrue(Codec.hasValueOption(item(1, "a", 0, 107, 3)));
        assertFalse(Codec.hasValueOption(item(1, "a", 0, 106, 3)));

        // isListed matches inside Settings.entries case-sensitively, so "Bob" passes and "bob"
        // fails.
        Settings.entries = "Ann53Bob";
        assertTrue(Codec.isListed("Bob"));
        assertFalse(Codec.isListed("bob"));

        Item seven = item(7, "b", 0);
        // Slot 0 is null and is skipped. Id 9 appears twice and indexOfItem gives the first, index
        // 2; a missing id gives null and -1.
        Player.get().items = new Item[] {null, seven, item(9, "c", 0), item(9, "d", 0)};
        assertSame(seven, Codec.findItem((short) 7));
        assertEquals(2, Codec.indexOfItem((short) 9));
        assertNull(Codec.findItem((short) 8));
        assertEquals(-1, Codec.indexOfItem((short) 8));
    }

    @Test
    public void itemDrawsWithIdAndNameAndValueForItsTypes() {
        Drawn g = new Drawn();
        Codec.drawEntry(g, item(12, "Sword", 5, 1, 2, 107, 40, 107, 50), "", 10, 20);
        String[] lines = g.log.toString().split("\n");
        // With x 10 and y 20, the id and name line lands at 15,21 and the value line at 120,21,
        // offsets of 5 and 110 across and 1 down. The first 107 option's param, 40, is the one
        // shown, not 50.
        assertTrue(lines[0], lines[0].matches("text .*12.*Sword at 15,21"));
        assertTrue(lines[1], lines[1].startsWith("text 40") && lines[1].endsWith(" at 120,21"));
        g = new Drawn();
        // Type 6 at 0,0 ends with an empty text at 110,1 instead of the value 40.
        Codec.drawEntry(g, item(12, "Bow", 6, 107, 40), "", 0, 0);
        assertTrue(g.log.toString().endsWith("text  at 110,1\n"));
    }

    @Test
    public void periodicActionFiresOncePerHundredEnabledTicks() {
        final int[] calls = new int[2];
        MainCanvas.controller = new EntryListener() {
            public void onResult(int action, Object payload) {
                calls[0]++;
                calls[1] = action;
            }
        };
        for (int i = 0; i < 249; i++) {
            Codec.periodicActionEnabled = i >= 150;
            Codec.tick();
        }
        assertEquals(0, calls[0]);
        // The flag is still true from the last loop pass, so this is the 100th enabled tick and it
        // fires action 3.
        Codec.tick();
        assertEquals(1, calls[0]);
        assertEquals(3, calls[1]);
        // A further 100 enabled ticks reach the 200th and fire the second call.
        for (int i = 0; i < 100; i++) {
            Codec.tick();
        }
        assertEquals(2, calls[0]);
    }
}
