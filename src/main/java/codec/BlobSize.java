/*
 * Holds five public int fields, each defaulting to zero, with no logic.
 */
package codec;

public final class BlobSize {

  public int width;
  public int height;
  public int stride;
  public int depth;
  public int limit;
  public BlobSize() {
  }
}
