package app.codec;

/**
 * The monitor BlobMarkThread keeps told of its state: the last state it was given and when.
 */
public final class BlobMonitor {
    private static final BlobMonitor instance = new BlobMonitor();

    public int state;
    public long updatedAt;

    public static BlobMonitor getInstance() {
        return instance;
    }

    public void update(int state) {
        this.state = state;
        updatedAt = System.currentTimeMillis();
    }
}
