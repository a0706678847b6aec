/*
 * Holds two public mutable int fields, primary and secondary, with no behavior.
 */
package app.codec;

public final class BlobState {
  public int primary;
  public int secondary;
}
