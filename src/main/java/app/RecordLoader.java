package app;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import javax.microedition.lcdui.CommandListener;

public final class RecordLoader
        implements CommandListener {

    public static void cinitclone() {
        initStatics();
        // Default values, replaced below by the stored record when one exists.
        Config.title = StringCodec.decode("251A0A47524D1178ABCC0000107C544207");
        Config.interval = 6000L;
        Config.caption = StringCodec.decode("0A07010B490F424518101C4752465E5C11");
        Config.mode = intConstants[0];
        Config.level = intConstants[1];
        Config.stage = intConstants[2];
        Config.option = intConstants[3];
        Config.firstSlot = intConstants[4];
        Config.secondSlot = intConstants[4];
        Config.thirdSlot = intConstants[4];
        Config.fourthSlot = intConstants[4];
        // Cast to short so the default matches the width of the stored value read with readShort.
        Config.status = (short) intConstants[1];
        Config.balance = 149000000L;
        Config.rank = intConstants[5];
        Config.limit = 200000000L;
        Config.count = intConstants[1];
        Config.description = StringCodec.decode("0F14020E535F0A025D");
        Config.currentText = StringCodec.decode("5F435556080C0A01504C55560904");
        Config.backupText = StringCodec.decode("5F435556080C0A01504C55560904");
        try {
            // The record is read only when the store holds at least one record. An empty store
            // leaves every default in place.
            if ((recordStore = lib.RecordStore.cpenRecordStore(StringCodec.decode("20101C086F70504409370F1455"),
                    intConstants[1]
                    != 0)).getNumRecords() != 0) {
                recordInput = new ByteArrayInputStream(recordStore.getRecord(intConstants[1]));
                // Fields are read in a fixed order and width: UTF, long, UTF, eight ints, short,
                // long, int, long, int, then three UTFs. Whatever writes this record must use the
                // same sequence, or every later field shifts.
                Config.title = (dataInput = new DataInputStream(recordInput))
                        .readUTF();
                Config.interval = dataInput.readLong();
                Config.caption = dataInput.readUTF();
                Config.mode = dataInput.readInt();
                Config.level = dataInput.readInt();
                Config.stage = dataInput.readInt();
                Config.option = dataInput.readInt();
                Config.firstSlot = dataInput.readInt();
                Config.secondSlot = dataInput.readInt();
                Config.thirdSlot = dataInput.readInt();
                Config.fourthSlot = dataInput.readInt();
                Config.status = dataInput.readShort();
                Config.balance = dataInput.readLong();
                Config.rank = dataInput.readInt();
                Config.limit = dataInput.readLong();
                Config.count = dataInput.readInt();
                Config.description = dataInput.readUTF();
                Config.currentText = dataInput.readUTF();
                Config.backupText = dataInput.readUTF();
            }
            recordStore.closeRecordStore();
            return;
        } catch (Exception e) {
            return;
        }
    }
}
