/*
 * Plain mutable record pairing an integer value with a text string.
 */
package state;

public final class StateEntry {
	public int value;
	public String text;
}
