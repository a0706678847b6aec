/*
 * Plain mutable holder of three public int fields: start, count and size.
 */
package c;

public final class Node {

	public int start;

	public int count;

	public int size;

}
