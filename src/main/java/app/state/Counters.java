/*
 * Holds three public mutable int fields, each zero until assigned.
 */
package app.state;

public final class Counters {
    public int first;
    public int second;
    public int third;
}
