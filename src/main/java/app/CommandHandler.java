package app;

import app.main.Constants;
import app.main.GameMidlet;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;

public final class CommandHandler
implements CommandListener {

    /**
     * Both commands end on Constants.returnScreen; only the save command stores anything.
     */
    public final void commandAction(Command command, Displayable displayable) {
        if (command == saveCommand) {
            // copy the form's entries into the settings
            Settings.firstText = firstTextField.getString()
                    .trim();
            // A blank or non-numeric entry makes these parses throw before the try block, so
            // nothing is written and the screen does not change.
            Settings.firstLong = Long.parseLong(firstLongField.getString()
                    .trim());
            Settings.secondText = secondTextField.getString()
                    .trim();
            Settings.firstInt = Integer.parseInt(firstIntField.getString()
                    .trim());
            Settings.secondInt = Integer.parseInt(secondIntField.getString()
                    .trim());
            Settings.thirdInt = Integer.parseInt(thirdIntField.getString()
                    .trim());
            Settings.fourthInt = Integer.parseInt(fourthIntField.getString()
                    .trim());
            Settings.fifthInt = Integer.parseInt(fifthIntField.getString()
                    .trim());
            Settings.sixthInt = Integer.parseInt(sixthIntField.getString()
                    .trim());
            Settings.seventhInt = Integer.parseInt(seventhIntField.getString()
                    .trim());
            Settings.eighthInt = Integer.parseInt(eighthIntField.getString()
                    .trim());
            Settings.shortValue = Short.parseShort(shortValueField.getString()
                    .trim());
            Settings.secondLong = Long.parseLong(secondLongField.getString()
                    .trim());
            Settings.ninthInt = Integer.parseInt(ninthIntField.getString()
                    .trim());
            Settings.thirdLong = Long.parseLong(thirdLongField.getString()
                    .trim());
            Settings.tenthInt = Integer.parseInt(tenthIntField.getString()
                    .trim());
            Settings.thirdText = thirdTextField.getString()
                    .trim();
            Settings.fourthText = fourthTextField.getString()
                    .trim();
            Settings.fifthText = fifthTextField.getString()
                    .trim();
            try {
                // The write order and types below define the stored record layout, so any reader
                // must follow the same sequence. The fixed part is 10 ints × 4 + 3 longs × 8 + 1
                // short × 2 = 66 bytes, and each of the 5 strings adds 2 length bytes plus its
                // encoded bytes.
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
                // writeUTF throws if a string encodes to more than 65535 bytes; the catch below
                // then drops the whole save.
                dataOut.writeUTF(Settings.thirdText);
                dataOut.writeUTF(Settings.fourthText);
                dataOut.writeUTF(Settings.fifthText);
                dataOut.flush();
                dataOut.close();
                byteOut.flush();
                // constantTable[1] is both the create flag and the record id, constantTable[7] the offset
                recordStore = lib.RecordStore.cpenRecordStore(StringCodec.decode("20101C086F70504409370F1455"),
                        constantTable[1]
                        != 0);
                byte[] bs = byteOut.toByteArray();
                byteOut.close();
                // The store keeps a single record, which is added the first time and overwritten
                // in place afterwards.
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
                recordStore.closeRecordStore();
            } catch (Exception e) {}
            // This runs whether or not the save succeeded, because every storage exception is
            // caught silently above.
            Display.getDisplay(GameMidlet.instance)
                    .setCurrent(Constants.returnScreen);
            Constants.showMessage(StringCodec.decode("24B3DE121057F2900155AAF6D18E8644480106A4905A59100BB6DA0957"));
        }
        if (command
                == backCommand) {
            Display.getDisplay(GameMidlet.instance)
                    .setCurrent(Constants.returnScreen);
        }
    }
}
