package state;

/**
 * A fixed lookup table of codes.
 */
public interface StateLookup {
}
