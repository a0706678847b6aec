/*
 * Plain mutable record of four ints, a name and a string table.
 */
package c;

public final class BlobEntry {

    public int start;
    public int end;
    public int last;
    public int total;
    public String name;
    public String[][] entries;
}
