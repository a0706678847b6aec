/*
 * Holds an offset, length and index as unchecked mutable fields.
 */
package app.state;

public final class Page {

    public int offset;
    public int length;
    public int index;

}
