/*
 * Mutable holder of a byte mode and an int size, without methods.
 */
package state;

public final class Counters {
  public byte mode;
  public int size;
}
