package app;

import app.codec.Static;
import app.main.MainCanvas;

/*
 * Holds a small block of integer state: a value buffer with an offset and
 * length, plus a place at which draw() shows its sprite.
 */
public final class Calc {

    static {
        Static.regClass(64);
        // Must fill slots before any Calc is built, because the constructor and draw() read it.
        cinitclone();
    }

    private static int[] slots;
    public  short shortValue;

    public int first, second, third, sixth, fifth, x;
    public int seventh, eighth, y;
    public int tenth, offset, total, length;

    int cursor;
    int[] values;

    public Calc() {
        new Player();
        total = slots[0];
        offset = slots[1];
        length = slots[1];
        // Buffer ends as {0, 1, 2, 1}; index 0 keeps the default zero.
        int[] buf = new int[slots[2]];
        buf[slots[3]] = slots[3];
        buf[slots[4]] = slots[4];
        buf[slots[5]] = slots[3];
        values = buf;
        fifth = Numbers.randomBetween(slots[1], slots[5]);
    }

    public final void draw() {
        // Adds 1 when MainCanvas.ticks % 10 exceeds 5, so y 2 with ticks 17 gives 2 + 3 + 1 = 6.
        Actions.drawSprite(slots[6], x, y + slots[5] + (MainCanvas.ticks % slots[7] > slots[8] ? slots[3] : slots[1]), slots[3]);
    }

    public final void load(int total, int[] src, int srcOff, int len) {
        // A non-positive total leaves the previous state; src is kept by reference, not copied.
        if (total <= 0) return;
        this.total = total;
        values = src;
        offset = srcOff;
        length = len;
    }

    // Slot layout:
    // [0]=-1        default total
    // [1]=0         default offset/length, Numbers.randomBetween first arg, fallback
    // [2]=4         buffer size
    // [3]=1         init buf[1]=1 and buf[3]=1, Actions.drawSprite last arg
    // [4]=2         init buf[2]=2
    // [5]=3         buffer index, Numbers.randomBetween second arg, offset in draw()
    // [6]=60        Actions.drawSprite first arg
    // [7]=10        modulus in draw()
    // [8]=5         comparison threshold
    public static void cinitclone() {
        slots = new int[9];
        slots[0] = -1;
        slots[1] = 0;
        slots[2] = 4;
        slots[3] = 1;
        slots[4] = 2;
        slots[5] = 3;
        slots[6] = 60;
        slots[7] = 10;
        slots[8] = 5;
    }

    public static void clears() {
        // Afterwards the constructor and draw() throw NullPointerException until cinitclone()
        // runs again.
        slots = null;
    }
}
