package codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;
import lib.Form;

/**
 * Implements CommandListener so that command presses on the screen are delivered to this class.
 */
public final class SettingsScreen implements
CommandListener {

    /**
     * The byte streams and the record store handle are static, so every instance shares the same
     * ones.
     */
    private static DataOutputStream dataOut;
    private TextField entryField;
    private TextField entryField2;
    private Command command;
    private Command command2;
    private TextField entryField3;
    private static ByteArrayInputStream byteIn;
    public Form form;
    private static RecordStore recordStore;
    private TextField entryField4;
    private TextField entryField5;
    private TextField entryField6;
    private TextField entryField7;
    private TextField entryField8;
    private TextField entryField9;
    private TextField entryField10;
    private TextField entryField11;
    private TextField entryField12;
    private static DataInputStream dataIn;
    private TextField entryField13;
    private TextField entryField14;
    private TextField entryField15;
    private static ByteArrayOutputStream byteOut;
    private TextField entryField16;
    /**
     * Static, so all instances of this screen read and write one shared array.
     */
    private static int[] values;
    private TextField entryField17;
    private TextField entryField18;
    private TextField entryField19;

    static {
        // Runs once, when the class is first initialized and before any instance exists.
        Static.regClass(123);
        cinitclone();
    }
}
