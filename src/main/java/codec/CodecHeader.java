/*
 * Mutable holder pairing node and leaf counts with left and right node arrays.
 */
package codec;

public final class CodecHeader {
    
    
    public int nodeCount;


    public int leafCount;


    public CodecNode[] leftNodes;


    public CodecNode[] rightNodes;
}
