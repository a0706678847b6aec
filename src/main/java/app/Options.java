package app;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.rms.RecordStore;

/**
 * The option store: named values kept as one record of key and value pairs in the record store,
 * read when the class loads and written on every change.
 */
public final class Options {
    private static final String STORE = "Options";
    private static final Hashtable values = new Hashtable();

    static {
        load();
    }

    static void load() {
        try {
            RecordStore store = RecordStore.openRecordStore(STORE, true);
            if (store.getNumRecords() != 0) {
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecord(1)));
                for (int n = in.readInt(); n > 0; n--) {
                    values.put(in.readUTF(), in.readUTF());
                }
            }
            store.closeRecordStore();
        } catch (Exception e) {
            // No store yet, or none to be had: the options start empty.
        }
    }

    // Read after the store is loaded above.
    public static int countSetting = (int) number(StringCodec.decode("38101C04555A45651B103E02515A"));

    public static String get(String key) {
        return (String) values.get(key);
    }

    /** The stored number of a key; 0 while none is stored. */
    public static long number(String key) {
        String value = get(key);
        return value == null ? 0 : Long.parseLong(value);
    }

    public static boolean isEnabled(String key) {
        return "true".equals(get(key));
    }

    public static void set(String key, String value) {
        values.put(key, value);
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeInt(values.size());
            for (Enumeration keys = values.keys(); keys.hasMoreElements();) {
                String name = (String) keys.nextElement();
                out.writeUTF(name);
                out.writeUTF((String) values.get(name));
            }
            byte[] record = bytes.toByteArray();
            RecordStore store = RecordStore.openRecordStore(STORE, true);
            if (store.getNumRecords() == 0) {
                store.addRecord(record, 0, record.length);
            } else {
                store.setRecord(1, record, 0, record.length);
            }
            store.closeRecordStore();
        } catch (Exception e) {
            // The value stays set for this run.
        }
    }
}
