package codec;

/**
 * One of the lookups that BlobLookup picks by id from the current tables.
 */
public final class Lookup {
}
