/*
 * Bundles a record's codes, count, limit, weight, flag, label and title; the constructor runs both
 * strings through TextNormalizer.normalize.
 */
package app.state;

/**
 * Fields are public and mutable, so assigning label or title later skips normalization.
 */
public final class StateRecord { public StateRecord(short code, byte kindA, byte kindB, String label, String title, int count, short limit, short weight, boolean enabled) { this.code = code; this.kindA = kindA; this.kindB = kindB; this.label = TextNormalizer.normalize( label); this.title = TextNormalizer.normalize( title); this. count = count; this.limit = limit; this.weight = weight; this.enabled = enabled; } public short code; public byte kindA; public byte kindB; public String label; public String title; public int count; public short limit; public short weight; public boolean enabled; }
