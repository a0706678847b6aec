package app;

import app.codec.Static;
import app.main.MainCanvas;

public final class Config {
    public String title;
    public int width;
    public long stamp;
    public int extent;
    public String label;
    public int offset;
    public int height;
    public int size;
    public int count;
    public int mode;
    public int limit;
    /**
     * Read each time an instance is built, so steps must be filled by cinitclone first; after
     * clears() construction throws NullPointerException.
     */
    public int base = steps[0];
    public short code;
    public short kind;

    public final void setBounds(int height, int size, int extent) {
        this.height = height;
        this.size = size;
        this.extent = extent;
    }

    public Config(int typeId, short instanceId, String instanceName, String className, int initialCount, short spaceId) {
        // Constructed only for its side effects; the instance is not kept.
        new Marker(StringCodec.decode("1E100D2E5E525E100B1D07025E404345071B09"));
        this.height = typeId;
        this.kind = instanceId;
        this.label = instanceName;
        this.title = className;
        this.code = spaceId;
        this.stamp = MainCanvas.currentStamp;
        this.count = initialCount;
        // A zero or negative count falls back to steps[0], which is 1 after cinitclone.
        if (this.count <= 0) {
            this.count = steps[0];
        }
        this.width = steps[1];
        this.limit = steps[1];
        this.offset = steps[2];
        this.mode = steps[3];
    }

    private static int[] steps;

    /**
     * The default layout table and style of a command's button. The table holds: [0] the strip
     * style, [1] the image anchor, [2] the strip length of that style, [3] the tile size, [4] the
     * inset of a highlight, [5] its anchor, [6] the cap and fill width, [7] the label anchor and
     * halving divisor, [8] the label lift on images, [9] the strip length of other styles, [10]
     * their label x, [11] the label y, [12] both caps, [13] the strip height.
     */
    public static int[] defaultLayout = {0, 0, 100, 10, 2, 0, 10, 2, 6, 100, 50, 3, 20, 20};
    public static int defaultStyle = 1;

    public static void clears() {
        steps = null;
    }

    public static void cinitclone() {
        steps = new int[4];
        steps[0] = 1;
        steps[1] = 0;
        steps[2] = 4;
        steps[3] = 6;
    }

    static {
        Static.regClass(144);
        // Static initialization fills steps before any instance can be built.
        cinitclone();
    }
}
