/*
 * Mutable box around a single short, set at construction and writable afterward.
 */
package state;

public final class ShortValue {
  public short value;
  
  public ShortValue(short s){
    value = s;
  }

}
