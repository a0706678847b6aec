/*
 * Holds an array of Node records in one public, mutable field.
 */
package c;

public final class Tree {

    public Node[] nodes;

}
