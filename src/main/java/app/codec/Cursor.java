/*
 * Holds three public mutable int fields: position, limit and mark.
 */
package app.codec;

public
final class Cursor {

  public int position;
  public int limit;
  public int mark;

}
