/*
 * Checks SettingsForm against its record store. OK saves the fields and returns to
 * MainCanvas.returnScreen with a message, and cinitclone reloads the saved values into Settings. A
 * blank number field throws before anything is saved, Cancel leaves the record unchanged, and a
 * failed setRecord shows a different message. Fields are reached by reflection as inputField
 * followed by their number.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.main.MainCanvas;
import app.main.GameMidlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

public class SettingsFormTest {

    @BeforeClass
    public static void startMidlet() throws Exception {
        Emulator.start("app.main.GameMidlet");
    }

    @Test
    public void savedValuesAreReadBackAtClassInit() throws Exception {
        // A new form fills field 1 from Settings.firstText.
        SettingsForm form = new SettingsForm();
        assertEquals(Settings.firstText, field(form, 1).getString());
        field(form, 1).setString("name");
        // Fields 2, 12, 15 and 19 are checked after the reload as firstLong, shortValue, thirdLong
        // and fifthText.
        field(form, 2).setString("7000");
        field(form, 12).setString("-5");
        field(form, 15).setString("123456789");
        field(form, 19).setString("last");
        // The form is made current so OK has a screen to leave. The display change is seen through
        // polling, for up to 50 tries at 20 ms each.
        Display.getDisplay(GameMidlet.instance).setCurrent(form.form);
        form.commandAction((Command) Emulator.field(form, "okCommand"), form.form);
        for (int i = 0; i < 50 && Display.getDisplay(GameMidlet.instance).getCurrent() != MainCanvas.returnScreen; i++) {
            Thread.sleep(20);
        }
        assertSame(MainCanvas.returnScreen, Display.getDisplay(GameMidlet.instance).getCurrent());
        assertNotNull(MainCanvas.message);

        // Clearing these two first means the values after cinitclone can only have come from the
        // store.
        Settings.firstText = null;
        Settings.firstLong = 0;
        SettingsForm.cinitclone();
        assertEquals("name", Settings.firstText);
        assertEquals(7000L, Settings.firstLong);
        assertEquals(-5, Settings.shortValue);
        assertEquals(123456789L, Settings.thirdLong);
        assertEquals("last", Settings.fifthText);
    }

    @Test
    public void blankNumberOrCancelSavesNothing() throws Exception {
        SettingsForm form = new SettingsForm();
        // A first save with the form's values gives a record to compare against.
        form.commandAction((Command) Emulator.field(form, "okCommand"), form.form);
        byte[] before = record();
        field(form, 1).setString("changed");
        // A blank field 4 makes the number parse throw NumberFormatException out of commandAction,
        // and the record stays as before even though field 1 changed.
        field(form, 4).setString("");
        try {
            form.commandAction((Command) Emulator.field(form, "okCommand"), form.form);
            fail("a blank number field throws");
        } catch (NumberFormatException expected) {
        }
        // Cancel must not save the changed field 1 either.
        form.commandAction((Command) Emulator.field(form, "cancelCommand"), form.form);
        assertArrayEquals(before, record());
    }

    @Test
    public void aFailedSaveShowsNoSuccess() throws Exception {
        SettingsForm form = new SettingsForm();
        Command ok = (Command) Emulator.field(form, "okCommand");
        // The message after a good save is kept to compare with the one after the failed save.
        form.commandAction(ok, form.form);
        String saved = MainCanvas.message;
        // the single record moves from id 1 to id 2, so the save's setRecord(1, ...) fails
        byte[] data = record();
        RecordStore store = RecordStore.openRecordStore("20101C086F70504409370F1455", false);
        store.addRecord(data, 0, data.length);
        store.deleteRecord(1);
        form.commandAction(ok, form.form);
        String shown = MainCanvas.message;
        // The store is deleted so the moved record does not remain for later saves.
        store.closeRecordStore();
        RecordStore.deleteRecordStore("20101C086F70504409370F1455");
        // Only the difference between the two messages is checked, not their text.
        assertTrue(!saved.equals(shown));
    }

    private static TextField field(SettingsForm form, int n) throws Exception {
        return (TextField) Emulator.field(form, "inputField" + n);
    }

    private static byte[] record() throws Exception {
        RecordStore store = RecordStore.openRecordStore("20101C086F70504409370F1455", false);
        // Record 1 is the record each save writes.
        byte[] record = store.getRecord(1);
        store.closeRecordStore();
        return record;
    }
}
