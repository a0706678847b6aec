/*
 * Builds a fixed-size slot buffer for one group: the constructor sizes two parallel arrays from
 * the shared config table, fills them with the seed and group id, and snapshots two canvas values
 * and the creation time.
 */
package app.state;

import app.codec.Static;
import app.main.MainCanvas;

public final class StateBuffer {
    int seed;
    boolean enabled;
    private static int[] config;
    int base;
    long delayMs;
    int groupId;
    int tag;
    long lastTime;
    int cycles;
    int mask;
    int primaryValue;
    int[] values;
    int offset;
    int maxValue;
    int secondaryValue;
    float scale;
    int[] ids;

    static {
        // registers this class with the runtime, then fills the config table
        Static.regClass(55);
        cinitclone();
    }

    // First slot and base, the tag before the constructor sets it, the enabled flag, slot count.
    public static void cinitclone() {
        config = new int[4];
        config[0] = 0;
        config[1] = 0;
        config[2] = 1;
        config[3] = 8;
    }

    public StateBuffer (int seed, int groupId, int maxValue, int offset, int tag) {
		// Both arrays take their length from config[3], so cinitclone must have filled config
		// before any instance is built.
		this.values = new int[config[3]];
		this.ids = new int[config[3]];
		this.seed = seed;
		this.base = config[0];
		this.groupId = groupId;
		this.tag = config[1];
		this.scale = 1.0f;
		this.lastTime = 0L;
		this.delayMs = 150L;
		this.maxValue = maxValue;
		this.enabled = config[2] != 0;
		this.offset = offset;
		this.primaryValue = MainCanvas.primaryValue;
		this.secondaryValue = MainCanvas.secondaryValue;
		this.tag = tag;
		this.lastTime = System.currentTimeMillis();
		// With config[0] = 0 and config[3] = 8, the loop fills all eight slots of both arrays.
		for (int i = config[0]; i < config[3]; i++) {
    		this.values[i] = seed;
    		this.ids[i] = groupId;
		}
    }
}
