/*
 * Wraps a one-byte type tag with either a growable output buffer for writing or a fixed input
 * buffer for reading, depending on the constructor used. Writing messages take their starting size
 * from a shared static array that cinitclone fills and clears nulls, so cinitclone must run again
 * before Message(byte) is used after clears.
 */
package codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import app.codec.Static;

public final class Message {
    public byte type;
    private ByteArrayInputStream byteIn;
    private DataInputStream dataIn;
    private ByteArrayOutputStream byteOut;
    private DataOutputStream dataOut;
    private static int[] initialCapacity;

    static {
        Static.regClass(115);
        cinitclone();
    }

    public final byte[] getData() {
        return byteOut.toByteArray();
    }

    public final DataOutputStream getDataOutput() {
        return dataOut;
    }

    public final DataInputStream getDataInput() {
        return dataIn;
    }

    /**
     * Reads the next four bytes as a big-endian int; too few bytes raise an EOFException, which
     * rethrow passes on undeclared.
     */
    public final int readInt() {
        try {
            return dataIn.readInt();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Either stream may be null, depending on the constructor; close errors are ignored.
     */
    public final void close() {
        try {
            if (dataIn != null)
                dataIn.close();
            if (dataOut != null)
                dataOut.close();
        } catch (IOException e) {
        }
    }

    public Message() {
        byteOut = null;
        dataOut = null;
        byteIn = null;
        dataIn = null;
    }

    public Message(byte type) {
        byteOut = null;
        dataOut = null;
        this.type = type;
        // After clears the array is null, so this throws a NullPointerException.
        byteOut = new ByteArrayOutputStream(initialCapacity[0]);
        dataOut = new DataOutputStream(byteOut);
    }

    public Message(byte type, byte[] data) {
        byteOut = null;
        dataOut = null;
        byteIn = null;
        dataIn = null;
        this.type = type;
        byteIn = new ByteArrayInputStream(data);
        // Reading messages leave dataOut null, so getData fails on them.
        dataIn = new DataInputStream(byteIn);
    }

    // Sets the initial buffer size used for writing.
    public static void cinitclone() {
        (initialCapacity = new int[1])[0] = 1024;
    }

    public static void clears() {
        initialCapacity = null;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original exception propagates unchanged; the return type only
        // lets callers write throw.
        throw (T) thrown;
    }
}
