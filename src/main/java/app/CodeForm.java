/*
 * Gates the game behind an entry code. The static initializer loads any saved code from a record
 * store into Globals.savedCode, and the constructor builds a form whose text field starts with
 * that code. commandAction checks the typed code against CodeGenerator.generate(CodeSeed.value): a
 * match shows MainCanvas.mainScreen, and a mismatch clears the code and ends the MIDlet. After
 * each command, the current code is written back as one UTF record, so a correct code carries over
 * to later launches.
 */
package app;

import app.main.GameMidlet;
import app.main.MainCanvas;
import app.codec.Static;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

public final class CodeForm
implements CommandListener {
    private TextField input;
    private Form form;
    private static ByteArrayInputStream bytesIn;
    /**
     * Shared constants. Index 0 (1) is the create-if-missing flag, the record ID and the command
     * priority. Index 1 is the field's maximum size, index 2 is both TextField.ANY and the write
     * offset, and indexes 3 and 4 are Command.OK and Command.EXIT.
     */
    private static int[] ints;

    private static ByteArrayOutputStream bytesOut;
    private static DataOutputStream dataOut;
    private static RecordStore recordStore;

    private Command okCommand;
    private Command exitCommand;

    static {
        Static.regClass(34);
        cinitclone();
    }

    public final void show() {
        Display.getDisplay(GameMidlet.instance).setCurrent(this.form);
    }
    public static void cinitclone() {
        initInts();
        // Set before the try, so a failure while opening or reading leaves an empty code.
        Globals.savedCode = "";
        try {
            if ((recordStore = RecordStore.openRecordStore(StringCodec.decode("2330373865677462"),
                CodeForm.ints[0] != 0)).getNumRecords() != 0) {
                // Only record ID 1 is read, matching the single record that commandAction writes.
                bytesIn = new ByteArrayInputStream(recordStore.getRecord(CodeForm.ints[0]));
                Globals.savedCode = new DataInputStream(bytesIn).readUTF();
            }
            recordStore.closeRecordStore();
        }
        catch (Exception exception) {
            return;
        }
    }

    private static void initInts() {
        ints = new int[5];
        CodeForm.ints[0] = 1;
        CodeForm.ints[1] = 5000;
        CodeForm.ints[2] = 0;
        CodeForm.ints[3] = 4;
        CodeForm.ints[4] = 7;
    }

    public final void commandAction(Command command, Displayable displayable) {
        if (command == this.okCommand) {
            if (!(Globals.savedCode = this.input.getString().trim()).equals(CodeGenerator.generate(CodeSeed.value))) {
                // A wrong code is blanked before the save below, so the next launch shows an empty
                // field. notifyDestroyed returns normally, so execution still reaches the save.
                Globals.savedCode = "";
                GameMidlet.instance.notifyDestroyed();
            } else {
                Display.getDisplay(GameMidlet.instance).setCurrent(MainCanvas.mainScreen);
            }
        }
        if (command == this.exitCommand) {
            GameMidlet.instance.notifyDestroyed();
        }
        // The current code is stored after every command
        try {
            bytesOut = new ByteArrayOutputStream();
            dataOut = new DataOutputStream(bytesOut);
            dataOut.writeUTF(Globals.savedCode);
            dataOut.flush();
            dataOut.close();
            bytesOut.flush();
            recordStore = RecordStore.openRecordStore(StringCodec.decode("2330373865677462"),
                    CodeForm.ints[0] != 0);
            byte[] byArray = bytesOut.toByteArray();
            bytesOut.close();
            // The first save adds the record, which a fresh store numbers 1. Later saves overwrite
            // ID 1 in place.
            if (recordStore.getNumRecords() == 0) {
                recordStore.addRecord(byArray, CodeForm.ints[2], byArray.length);
            } else {
                recordStore.setRecord(CodeForm.ints[0], byArray, CodeForm.ints[2], byArray.length);
            }
            recordStore.closeRecordStore();
        }
        catch (Exception exception) {
        }
    }

    public CodeForm() {
        (this.form = new Form(StringCodec.decode("2E1A1C0A10785E57011B")))
                .append(this.input = new TextField(StringCodec.decode("261D8FDD9D44117B2D2C54"),
                        Globals.savedCode, CodeForm.ints[1], CodeForm.ints[2]));
        this.form.addCommand(this.okCommand = new Command(StringCodec.decode("241A090E5E"),
                CodeForm.ints[3], CodeForm.ints[0]));
        this.form.addCommand(this.exitCommand = new Command(StringCodec.decode("2D0D0713"),
                CodeForm.ints[4], CodeForm.ints[0]));
        this.form.setCommandListener(this);
    }

    /**
     * Once these are null, cinitclone (or initInts) must run again before any code that reads
     * ints.
     */
    public static void clears() {
        bytesOut = null;
        dataOut = null;
        recordStore = null;
        bytesIn = null;
        ints = null;
    }
}
