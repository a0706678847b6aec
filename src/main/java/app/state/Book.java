/*
 * Mutable holder with public fields for a title, a two-level array of page strings, and four
 * integer fields; it has no methods or checks.
 */
package app.state;

public final class Book {
    public String title;
    public String[][] pages;
    public int width;
    public int height;
    public int index;
    public int version;
}
