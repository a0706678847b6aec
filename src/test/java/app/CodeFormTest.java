/*
 * Runs the MIDlet headless in MicroEmulator with an in-memory record store and checks the code
 * form from outside. The screen first shown is captured once in startMidlet, before any test
 * writes a code, so the first test does not depend on test order. The other tests put a code into
 * record 1 through write and rerun the class setup with CodeForm.cinitclone so the form sees it.
 * They then drive the form's commands directly and check Globals.savedCode and the stored record
 * through read.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

public class CodeFormTest {
    private static final String STORE = "2330373865677462";

    private static Object shown;

    @BeforeClass
    public static void startMidlet() throws Exception {
        shown = Emulator.start("app.main.GameMidlet");
    }

    @Test
    public void startWithoutStoredCodeShowsTheCodeForm() throws Exception {
        assertSame(Emulator.field(Timing.codeForm, "form"), shown);
    }

    @Test
    public void storedCodeFillsTheFormAndExitKeepsIt() throws Exception {
        write("abc");
        // Reruns CodeForm's static setup, which reads the stored code into Globals.savedCode.
        // Without it the value read when the MIDlet started would remain.
        CodeForm.cinitclone();
        assertEquals("abc", Globals.savedCode);
        CodeForm form = new CodeForm();
        assertEquals("abc", ((TextField) Emulator.field(form, "input")).getString());
        // commandAction is called directly, so the displayable argument is null.
        form.commandAction((Command) Emulator.field(form, "exitCommand"), null);
        assertEquals("abc", read());
    }

    @Test
    public void wrongCodeIsRefusedAndStoredBlank() throws Exception {
        write("abc");
        CodeForm.cinitclone();
        CodeForm form = new CodeForm();
        ((TextField) Emulator.field(form, "input")).setString(" wrong ");
        // The typed text differs from the stored "abc", and the test expects the refusal to blank
        // both the in-memory code and the stored record.
        form.commandAction((Command) Emulator.field(form, "okCommand"), null);
        assertEquals("", Globals.savedCode);
        assertEquals("", read());
    }

    private static void write(String code) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new DataOutputStream(bytes).writeUTF(code);
        RecordStore store = RecordStore.openRecordStore(STORE, true);
        // A newly created store has no records, so the first write adds record 1 and later writes
        // overwrite it. Record 1 is the only record that read looks at.
        if (store.getNumRecords() == 0) {
            store.addRecord(bytes.toByteArray(), 0, bytes.size());
        } else {
            store.setRecord(1, bytes.toByteArray(), 0, bytes.size());
        }
        store.closeRecordStore();
    }

    private static String read() throws Exception {
        RecordStore store = RecordStore.openRecordStore(STORE, false);
        // The record holds exactly one writeUTF string, a two-byte length followed by modified
        // UTF-8, as write stored it.
        String code = new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readUTF();
        store.closeRecordStore();
        return code;
    }
}
