package app.codec;

/**
 * The marks BlobMarkThread.isReady sets on its first call; clears() puts phase and state back to 0.
 */
public final class BlobMarkers {
    public static final int PHASE_MARK = 0;
    public static final int STATE_MARK = 1;
}
