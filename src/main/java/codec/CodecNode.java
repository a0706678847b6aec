package codec;

/**
 * One node of a codec header's left or right node array; the header reads none of its members.
 */
public final class CodecNode {
}
