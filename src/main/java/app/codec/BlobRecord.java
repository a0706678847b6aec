/*
 * Plain holder whose seven public fields are set and read directly, with no checks.
 */
package app.codec;

import codec.Header;

public final class BlobRecord {
    
    public int length;
    public Header header;
    public byte version;
    public byte type;
    public byte flags;
    public String name;
    public byte checksum;
}
