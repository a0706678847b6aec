package lib;

import javax.microedition.rms.RecordStoreException;

/**
 * Opens the MIDP record stores of the program.
 */
public final class RecordStore {

    public static javax.microedition.rms.RecordStore cpenRecordStore(String name, boolean create)
            throws RecordStoreException {
        return javax.microedition.rms.RecordStore.openRecordStore(name, create);
    }
}
