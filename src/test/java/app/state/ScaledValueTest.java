/*
 * Checks the thousands text that ScaledValue and c.ScaledValue give, and the text codec.BlobLookup
 * gives for its value.
 */
package app.state;

import static org.junit.Assert.assertEquals;

import app.StringCodec;

import org.junit.Test;

public class ScaledValueTest {

    /**
     * Sets the field directly on a new instance, so each call formats one value with nothing
     * carried over.
     */
    private static String format(int value) {
        ScaledValue scaled = new ScaledValue();
        scaled.value = value;
        return scaled.format();
    }

    @Test
    public void formatShowsThousandsWithTheRemainderCutToOneOrTwoDigits() {
        String separator = StringCodec.decode("46");
        // Traced results: 3000 shows no separator, 2500 shows 5, 2530 shows 53, 2050 keeps its
        // leading zero as 05, and 2005 shows 00.
        assertEquals("3", format(3000));
        assertEquals("2" + separator + "5", format(2500));
        assertEquals("2" + separator + "53", format(2530));
        assertEquals("2" + separator + "05", format(2050));
        assertEquals("2" + separator + "00", format(2005));
        c.ScaledValue twin = new c.ScaledValue();
        twin.value = 2050;
        assertEquals("2" + separator + "05", twin.format());
    }

    @Test
    public void lookupTextShowsItsCursor() {
        codec.BlobLookup lookup = new codec.BlobLookup();
        lookup.value = 5000;
        assertEquals("Value: 5000", lookup.describe());
    }
}
