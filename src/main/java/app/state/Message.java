/*
 * Wraps a one-byte type with either a read side over a given byte array or an in-memory write
 * side, depending on the constructor used. Write-side messages take their starting buffer capacity
 * from the shared defaultSize, which the static block sets to 1024 through cinitclone. After
 * clears runs, the type-only constructor fails until cinitclone runs again.
 */
package app.state;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import app.codec.Static;

public final class Message
{
    /**
     * A single-element array holding the initial write capacity; it is null after clears.
     */
    private static int[]                   defaultSize;
    private ByteArrayOutputStream          byteOut = null;
    private DataOutputStream               dataOut = null;
    private ByteArrayInputStream           byteIn  = null;
    private DataInputStream                dataIn  = null;
    public  byte                           type;

    public  final byte[] toByteArray(
    )
    {
        return this.byteOut.toByteArray();
    }

    public final DataOutputStream getDataOut()
    {
        return this.dataOut;
    }

    public final DataInputStream getDataIn()
    {
        return this.dataIn;
    }

    public Message(byte type, byte[] data )
    {
        this.type = type;
        byteIn = new ByteArrayInputStream( data );
        dataIn = new DataInputStream( byteIn );
    }

    public Message(byte type)
    {
        this.type = type;
        // 1024 by default, but only as a starting size, since the buffer grows past it.
        byteOut = new ByteArrayOutputStream( defaultSize[0] );
        dataOut = new DataOutputStream( byteOut );
    }

    public Message()
    {
    }

    public final int readInt() {
        try {
            // This reads four bytes as a big-endian int, so running out of data raises
            // EOFException.
            return dataIn.readInt();
        } catch (Throwable e) {
            // Propagates the failure unchecked, without declaring it
            throw rethrow(e);
        }
    }

    public final void close() {
        try {
			if (dataIn != null)
				dataIn.close();

			if (dataOut != null)
				dataOut.close();
		} catch (IOException e) {
		}
    }

    public static void cinitclone()
    {
        defaultSize = new int[1];
        defaultSize[0] = 1024;
    }

    public static void clears()
    {
        defaultSize = null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    static
    {
        // Registration runs before cinitclone, and both finish before any constructor can read
        // defaultSize.
        Static.regClass(115);
        cinitclone();
    }
}
