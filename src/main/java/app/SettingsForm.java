/*
 * Edits and saves one fixed set of Settings values through a MIDP form and a record store. Loading
 * happens once, from the static initializer: initStatics fills constantTable, then cinitclone
 * assigns defaults and overwrites them from the stored record if the store has one. The
 * constructor builds a Form whose fields show the current Settings values. commandAction copies
 * the edited text back into Settings, encodes every value into a single byte record, writes it and
 * returns to MainCanvas.returnScreen. The write order in commandAction and the read order in
 * cinitclone define the record layout and must stay identical.
 */
package app;

import app.codec.Static;
import app.main.MainCanvas;
import app.main.GameMidlet;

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

/**
 * Implements CommandListener so that command presses on the screen are delivered to this class.
 */
// Form of text fields pre-filled from Settings, with two commands handled by this listener.
public final class SettingsForm implements CommandListener {

    /**
     * Static, so it is shared by every instance and by the loader; each save replaces it with a
     * fresh stream, so no bytes carry over between saves.
     */
    private static DataOutputStream dataOut;
    private TextField inputField1;
    private TextField inputField2;
    private Command okCommand;
    private Command cancelCommand;
    private TextField inputField3;
    private static ByteArrayInputStream byteIn;
    /**
     * Public so the caller can hand it to Display.setCurrent; the form holds its own references to
     * the text fields declared here.
     */
    public Form form;
    private static RecordStore recordStore;
    private TextField inputField4;
    private TextField inputField5;
    private TextField inputField6;
    private TextField inputField7;
    private TextField inputField8;
    private TextField inputField9;
    private TextField inputField10;
    private TextField inputField11;
    private TextField inputField12;
    private static DataInputStream dataIn;
    private TextField inputField13;
    private TextField inputField14;
    private TextField inputField15;
    private static ByteArrayOutputStream byteOut;
    private TextField inputField16;
    /**
     * Filled by initStatics before any other code here reads it; field sizes, constraints, command
     * types, priorities, the record id and several defaults all come from it.
     */
    private static int[] constantTable;
    private TextField inputField17;
    private TextField inputField18;
    private TextField inputField19;

    static {
        Static.regClass(123);
        // Runs once when the class is loaded, so Settings holds stored or default values before
        // any form is built. A second call would reset Settings and reload it from the store,
        // dropping unsaved values.
        cinitclone();
    }

    /**
     * Each TextField starts with the current Settings value, and MIDP's TextField constructor
     * throws IllegalArgumentException if that text is longer than the size limit or breaks the
     * constraint; for example, a thirdInt of -2147483648 is 11 characters against a limit of 10.
     */
    public SettingsForm() {

        // Creating and populating form
        form = new Form(StringCodec.decode("3C1D07868A8B45102494D4CA40"));
        form.append(StringCodec.decode("453643081D441C494558294A5819581D453B43001D411CD1D3E643091D"));
        form.append(StringCodec.decode("8AF5CC477141455F4836060644"));
        // Text fields use size 64 and TextField.ANY; the numeric fields below use
        // TextField.NUMERIC, which admits digits and an optional leading minus sign.
        inputField1 = new TextField(StringCodec.decode("2694D5FE59145545061254"), Settings.firstText, constantTable[6], constantTable[7]);
        form.append(inputField1);
        // Numeric settings are turned into text with String.valueOf, so their decimal form must
        // also pass the constraints in constantTable[9].
        inputField2 = new TextField(StringCodec.decode("3900ADC45E53115E0F1D8FDCB914195D0119020E431D0B"), String.valueOf(Settings.firstLong), constantTable[8], constantTable[9]);
        form.append(inputField2);
        form.append(StringCodec.decode("8AF5CC4763F0B25E4837213463"));
        inputField3 = new TextField(StringCodec.decode("3CB6C40910565E431B4F"), Settings.secondText, constantTable[6], constantTable[7]);
        form.append(inputField3);
        // Unlike the other numeric fields, this one and the next take their size limit from
        // constantTable[6].
        inputField4 = new TextField(StringCodec.decode("2CB6DC4742555F5407184E13D18F9A10031D1B5D"), String.valueOf(Settings.firstInt), constantTable[6], constantTable[9]);
        form.append(inputField4);
        inputField5 = new TextField(StringCodec.decode("3C94D4C25E1452F3DC1B0947525B42434816ADD4107C61100CB3DE868BAF580A"), String.valueOf(Settings.secondInt), constantTable[6], constantTable[9]);
        form.append(inputField5);
        form.append(StringCodec.decode("8AF5CC477141455F48381B06107D455505"));
        inputField6 = new TextField(StringCodec.decode("21314E0E44515C0A"), String.valueOf(Settings.thirdInt), constantTable[8], constantTable[9]);
        form.append(inputField6);
        inputField7 = new TextField(StringCodec.decode("3B94D5F61058F78089CECD09570E"), String.valueOf(Settings.fourthInt), constantTable[8], constantTable[9]);
        form.append(inputField7);
        form.append(StringCodec.decode("8AF5CC477241575648B1FE868A9944103BB3DE47605CD08BCD"));
        inputField8 = new TextField(StringCodec.decode("20254E14F68411400094D5C20A"), String.valueOf(Settings.fifthInt), constantTable[8], constantTable[9]);
        form.append(inputField8);
        inputField9 = new TextField(StringCodec.decode("233C4E14F68411400094D5C20A"), String.valueOf(Settings.sixthInt), constantTable[8], constantTable[9]);
        form.append(inputField9);
        form.append(StringCodec.decode("8AF5CC477241575648B1FE868A994410ACE58FDCB71465D1D3D8"));
        inputField10 = new TextField(StringCodec.decode("20254EA3A1D58AB748018FDC9D0E"), String.valueOf(Settings.seventhInt), constantTable[8], constantTable[9]);
        form.append(inputField10);
        inputField11 = new TextField(StringCodec.decode("233C4EA3A1D58AB748018FDC9D0E"), String.valueOf(Settings.eighthInt), constantTable[8], constantTable[9]);
        form.append(inputField11);
        // This is the only field that takes its size limit from constantTable[10].
        inputField12 = new TextField(StringCodec.decode("3C394EA3A1D58AB748018FDC9D0E"), String.valueOf(Settings.shortValue), constantTable[10], constantTable[9]);
        form.append(inputField12);
        inputField13 = new TextField(StringCodec.decode("3C1D01A49140115B001C4EA3A1D58AB748B1FF868B93114389CEC7041059D08AC91B065D"), String.valueOf(Settings.secondLong), constantTable[8], constantTable[9]);
        form.append(inputField13);
        form.append(StringCodec.decode("8AF5CC47605C501024B6C447785BF29148211C065E53117289CEE5"));
        inputField14 = new TextField(StringCodec.decode("3B94D5F61047505F52"), String.valueOf(Settings.ninthInt), constantTable[8], constantTable[9]);
        form.append(inputField14);
        inputField15 = new TextField(StringCodec.decode("2AB6CF09104059D1D3FA074746F7915E0F55050F591447F3C81B094754F281D1D3EE075D"), String.valueOf(Settings.thirdLong), constantTable[8], constantTable[9]);
        form.append(inputField15);
        inputField16 = new TextField(StringCodec.decode("3B94D5F61058D08ACF1B4E05F3955F101C1D8FDCBF5D1146ABD500000A"), String.valueOf(Settings.tenthInt), constantTable[8], constantTable[9]);
        form.append(inputField16);
        form.append(StringCodec.decode("8AF5CC477B5CF2910B"));
        inputField17 = new TextField(StringCodec.decode("2694D5FE591445D1D2D4074753D58B97065503868BAB0B"), Settings.thirdText, constantTable[6], constantTable[7]);
        form.append(inputField17);
        inputField18 = new TextField(StringCodec.decode("2494D5EA5314F5A189CEFD5D"), Settings.fourthText, constantTable[6], constantTable[7]);
        form.append(inputField18);
        inputField19 = new TextField(StringCodec.decode("21010B0A107A59D1D2C21A5D"), Settings.fifthText, constantTable[6], constantTable[7]);
        form.append(inputField19);

        // Adding command's
        okCommand = new Command(StringCodec.decode("24B3DE12"), constantTable[11], constantTable[1]);
        form.addCommand(okCommand);
        cancelCommand = new Command(StringCodec.decode("2094D5C049"), constantTable[5], constantTable[1]);
        form.addCommand(cancelCommand);

        // Setting action listener
        form.setCommandListener(this);
    }

    /**
     * Both commands end on MainCanvas.returnScreen; only the save command stores anything.
     */
    public final void commandAction(Command command, Displayable displayable) {
        if (command == okCommand) {
            // copy the form's entries into the settings
            Settings.firstText = inputField1.getString()
                    .trim();
            // An empty or blank field trims to an empty string, which makes the parse methods
            // throw NumberFormatException. Parsing runs before the try block below, so that
            // handler covers only encoding and storage, and Settings fields assigned before the
            // failing one keep their new values.
            Settings.firstLong = Long.parseLong(inputField2.getString()
                    .trim());
            Settings.secondText = inputField3.getString()
                    .trim();
            Settings.firstInt = Integer.parseInt(inputField4.getString()
                    .trim());
            Settings.secondInt = Integer.parseInt(inputField5.getString()
                    .trim());
            // A ten-character field still admits values that do not fit an int: 9999999999 is over
            // Integer.MAX_VALUE, 2147483647, so Integer.parseInt throws.
            Settings.thirdInt = Integer.parseInt(inputField6.getString()
                    .trim());
            Settings.fourthInt = Integer.parseInt(inputField7.getString()
                    .trim());
            Settings.fifthInt = Integer.parseInt(inputField8.getString()
                    .trim());
            Settings.sixthInt = Integer.parseInt(inputField9.getString()
                    .trim());
            Settings.seventhInt = Integer.parseInt(inputField10.getString()
                    .trim());
            Settings.eighthInt = Integer.parseInt(inputField11.getString()
                    .trim());
            Settings.shortValue = Short.parseShort(inputField12.getString()
                    .trim());
            Settings.secondLong = Long.parseLong(inputField13.getString()
                    .trim());
            Settings.ninthInt = Integer.parseInt(inputField14.getString()
                    .trim());
            Settings.thirdLong = Long.parseLong(inputField15.getString()
                    .trim());
            Settings.tenthInt = Integer.parseInt(inputField16.getString()
                    .trim());
            Settings.thirdText = inputField17.getString()
                    .trim();
            Settings.fourthText = inputField18.getString()
                    .trim();
            Settings.fifthText = inputField19.getString()
                    .trim();
            // The record layout, in order: firstText, firstLong, secondText, eight ints,
            // shortValue, secondLong, ninthInt, thirdLong, tenthInt, then three texts. Without the
            // strings that is 3 longs (24 bytes) plus 10 ints (40) plus one short (2), or 66
            // bytes. Each of the five strings adds a 2-byte length prefix and its modified UTF-8
            // bytes.
            try {
                byteOut = new ByteArrayOutputStream();
                (dataOut = new DataOutputStream(byteOut))
                        .writeUTF(Settings.firstText);
                dataOut.writeLong(Settings.firstLong);
                dataOut.writeUTF(Settings.secondText);
                dataOut.writeInt(Settings.firstInt);
                dataOut.writeInt(Settings.secondInt);
                dataOut.writeInt(Settings.thirdInt);
                dataOut.writeInt(Settings.fourthInt);
                dataOut.writeInt(Settings.fifthInt);
                dataOut.writeInt(Settings.sixthInt);
                dataOut.writeInt(Settings.seventhInt);
                dataOut.writeInt(Settings.eighthInt);
                dataOut.writeShort(Settings.shortValue);
                dataOut.writeLong(Settings.secondLong);
                dataOut.writeInt(Settings.ninthInt);
                dataOut.writeLong(Settings.thirdLong);
                dataOut.writeInt(Settings.tenthInt);
                dataOut.writeUTF(Settings.thirdText);
                dataOut.writeUTF(Settings.fourthText);
                dataOut.writeUTF(Settings.fifthText);
                dataOut.flush();
                // Closing the data stream also closes byteOut, but a ByteArrayOutputStream keeps
                // its buffer, so toByteArray below still returns every byte written.
                dataOut.close();
                byteOut.flush();
                // constantTable[1] is both the create flag and the record id, constantTable[7] the offset
                recordStore = RecordStore.openRecordStore(StringCodec.decode("20101C086F70504409370F1455"),
                        constantTable[1]
                        != 0);
                byte[] bs = byteOut.toByteArray();
                byteOut.close();
                // An empty store means no record yet. addRecord then assigns the first id, 1,
                // which is the id that setRecord here and getRecord in the loader use on later
                // runs.
                if (recordStore.getNumRecords()
                        == 0) {
                    recordStore.addRecord(bs,
                            constantTable[7],
                            bs.length);
                } else {
                    recordStore.setRecord(constantTable[1],
                            bs,
                            constantTable[7],
                            bs.length);
                }
                // Reached only when every step above succeeded. An exception skips both the close
                // and the success message.
                recordStore.closeRecordStore();
                MainCanvas.showMessage(StringCodec.decode("24B3DE121057F2900155AAF6D18E8644480106A4905A59100BB6DA0957"));
            } catch (Exception e) {
                // toString gives the exception class name and message; a RecordStoreFullException,
                // for example, is shown under that name when the store has no room.
                MainCanvas.showMessage(e.toString());
            }
            // This runs whether or not the save succeeded; the message above tells which.
            Display.getDisplay(GameMidlet.instance)
                    .setCurrent(MainCanvas.returnScreen);
        }
        // okCommand and cancelCommand are distinct objects, so at most one of the two branches
        // runs per press.
        if (command
                == cancelCommand) {
            Display.getDisplay(GameMidlet.instance)
                    .setCurrent(MainCanvas.returnScreen);
        }
    }

    public static void cinitclone() {
        // Must run first, because most of the defaults below and the store's create flag and
        // record id read constantTable.
        initStatics();
        // Default values, replaced below by the stored record when one exists.
        Settings.firstText = StringCodec.decode("251A0A47524D1178ABCC0000107C544207");
        // The defaults set firstInt 0, secondInt 1, thirdInt 2, fourthInt 3, fifth through eighth
        // 4, shortValue 1, tenthInt 1, and ninthInt the value of Command.CANCEL.
        Settings.firstLong = 6000L;
        Settings.secondText = StringCodec.decode("0A07010B490F424518101C4752465E5C11");
        Settings.firstInt = constantTable[0];
        Settings.secondInt = constantTable[1];
        Settings.thirdInt = constantTable[2];
        Settings.fourthInt = constantTable[3];
        Settings.fifthInt = constantTable[4];
        Settings.sixthInt = constantTable[4];
        Settings.seventhInt = constantTable[4];
        Settings.eighthInt = constantTable[4];
        Settings.shortValue = (short) constantTable[1];
        Settings.secondLong = 149000000L;
        Settings.ninthInt = constantTable[5];
        Settings.thirdLong = 200000000L;
        Settings.tenthInt = constantTable[1];
        Settings.thirdText = StringCodec.decode("0F14020E535F0A025D");
        Settings.fourthText = StringCodec.decode("5F435556080C0A01504C55560904");
        Settings.fifthText = StringCodec.decode("5F435556080C0A01504C55560904");
        // Any exception, such as a record written with a different layout, ends loading without
        // notice. Fields read before the failure keep the stored values and the rest keep the
        // defaults above.
        try {
            // The flag constantTable[1] != 0 is true, so the store is created on first run; it
            // then has no records and the defaults stay.
            if ((recordStore = RecordStore.openRecordStore(StringCodec.decode("20101C086F70504409370F1455"),
                    constantTable[1]
                    != 0)).getNumRecords() != 0) {
                // Reads in exactly the order commandAction writes. Reading one value with a
                // different width would shift every later field.
                byteIn = new ByteArrayInputStream(recordStore.getRecord(constantTable[1]));
                Settings.firstText = (dataIn = new DataInputStream(byteIn))
                        .readUTF();
                Settings.firstLong = dataIn.readLong();
                Settings.secondText = dataIn.readUTF();
                Settings.firstInt = dataIn.readInt();
                Settings.secondInt = dataIn.readInt();
                Settings.thirdInt = dataIn.readInt();
                Settings.fourthInt = dataIn.readInt();
                Settings.fifthInt = dataIn.readInt();
                Settings.sixthInt = dataIn.readInt();
                Settings.seventhInt = dataIn.readInt();
                Settings.eighthInt = dataIn.readInt();
                Settings.shortValue = dataIn.readShort();
                Settings.secondLong = dataIn.readLong();
                Settings.ninthInt = dataIn.readInt();
                Settings.thirdLong = dataIn.readLong();
                Settings.tenthInt = dataIn.readInt();
                Settings.thirdText = dataIn.readUTF();
                Settings.fourthText = dataIn.readUTF();
                Settings.fifthText = dataIn.readUTF();
            }
            // Skipped when an exception is thrown above, since the catch block returns straight
            // away.
            recordStore.closeRecordStore();
            return;
        } catch (Exception e) {
            return;
        }
    }

    // constantTable[0..5] are the defaults and record ids read above and the command types, [6..10]
    // the field sizes and constraints, [11] the OK command type.
    private static void initStatics() {
        // Index 7 holds TextField.ANY, which MIDP defines as 0. It serves both as the text-field
        // constraint and as the zero offset passed to addRecord and setRecord.
        constantTable = new int[] {0, 1, 2, 3, 4, Command.CANCEL, 64, TextField.ANY, 10, TextField.NUMERIC, 6, Command.OK};
    }
}
