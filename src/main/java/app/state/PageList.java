/*
 * Wraps a public Page array, null until something assigns it.
 */
package app.state;

public final class PageList {

    public Page[] pages;

}
