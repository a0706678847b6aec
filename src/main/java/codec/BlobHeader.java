/*
 * Plain mutable record pairing an integer position with a string tag.
 */
package codec;

public final class BlobHeader{
    public int position;
    public String tag;
}
