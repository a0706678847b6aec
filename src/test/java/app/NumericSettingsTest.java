/*
 * Drives NumericInput directly. Each tag takes both ends of its range and leaves its setting
 * unchanged one step past either end. The inverted percent stores 100 minus the number entered and
 * also writes it to Options. Options values are checked to come back from the record store after
 * the in-memory table is cleared.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Hashtable;

import org.junit.BeforeClass;
import org.junit.Test;

public class NumericSettingsTest {

    @BeforeClass
    public static void startMidlet() throws Exception {
        Emulator.start("app.main.GameMidlet");
    }

    @Test
    public void eachSettingTakesItsRangeAndKeepsItsValueOutside() {
        assertRange(NumericInput.percentTag, 0, 100);
        assertRange(NumericInput.invertedPercentTag, 0, 100);
        assertRange(NumericInput.colorTag, -1, 16777215);
        assertRange(NumericInput.countTag, 1, 99);
        // Entering 30 stores 70, and Options keeps the same value under its key as the text "70".
        enter(NumericInput.invertedPercentTag, "30");
        assertEquals(70L, Settings.invertedPercentSetting);
        assertEquals("70", Options.get(StringCodec.decode("3B050B025473505D0D")));
    }

    @Test
    public void optionsAreReadBackFromTheRecordStore() throws Exception {
        Options.set("key", "7");
        // The private values table is cleared through reflection, so get can only find "7" if load
        // reads it back from the store.
        java.lang.reflect.Field values = Options.class.getDeclaredField("values");
        values.setAccessible(true);
        ((Hashtable) values.get(null)).clear();
        Options.load();
        assertEquals("7", Options.get("key"));
    }

    private static void assertRange(String tag, long low, long high) {
        // Each end is entered first and its stored value kept, then one step past that end must
        // leave the value unchanged. For percent: 0 is stored, -1 keeps 0, 100 is stored, and 101
        // keeps 100.
        enter(tag, String.valueOf(low));
        long kept = value(tag);
        // Tags are compared by reference, since the same constant objects are passed in. The
        // inverted setting is checked as 100 minus what it stored.
        assertEquals(tag, low, tag == NumericInput.invertedPercentTag ? 100 - kept : kept);
        enter(tag, String.valueOf(low - 1));
        assertEquals(kept, value(tag));
        enter(tag, String.valueOf(high));
        kept = value(tag);
        assertEquals(tag, high, tag == NumericInput.invertedPercentTag ? 100 - kept : kept);
        enter(tag, String.valueOf(high + 1));
        assertEquals(kept, value(tag));
    }

    private static void enter(String tag, String text) {
        NumericInput.beginInput(tag, "label");
        // handleInput returns true even for out-of-range text, so the range shows only in the
        // stored value.
        assertTrue(NumericInput.handleInput(text));
    }

    private static long value(String tag) {
        if (tag == NumericInput.percentTag) {
            return Settings.percentSetting;
        }
        if (tag == NumericInput.invertedPercentTag) {
            return Settings.invertedPercentSetting;
        }
        // Any other tag, here countTag, reads Options.countSetting.
        return tag == NumericInput.colorTag ? Settings.colorSetting : Options.countSetting;
    }
}
