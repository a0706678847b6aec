package app;

/**
 * The default layout table and style of a command's button. The table holds: [0] the strip style,
 * [1] the image anchor, [2] the strip length of that style, [3] the tile size, [4] the inset of a
 * highlight, [5] its anchor, [6] the cap and fill width, [7] the label anchor and halving divisor,
 * [8] the label lift on images, [9] the strip length of other styles, [10] their label x, [11] the
 * label y, [12] both caps, [13] the strip height.
 */
public final class Defaults {
    public static int[] primary = {0, 0, 100, 10, 2, 0, 10, 2, 6, 100, 50, 3, 20, 20};
    public static int secondary = 1;
}
