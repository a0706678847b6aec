/*
 * Registers two entries in the static Registry and looks them up by short key. The lookup covers a
 * negative key and an unregistered key, which gives null.
 */
package d;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class RegistryTest {

    @Test
    public void findGivesTheEntryRegisteredUnderTheKey() {
        Entry first = new Entry();
        first.key = 7;
        Entry second = new Entry();
        second.key = -3;
        Registry.register(first);
        Registry.register(second);
        assertSame(first, Registry.find((short) 7));
        assertSame(second, Registry.find((short) -3));
        assertNull(Registry.find((short) 8));
    }
}
