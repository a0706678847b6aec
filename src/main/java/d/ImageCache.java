package d;

import app.Player;
import app.Options;
import app.StringCodec;
import app.codec.Static;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ImageCache {

	/**
	 * Index of the image drawn next, cycling from animData[0] up to animData[2].
	 */
	private static int frame;

    private static Image[] images;

    private static long lastCheckTime;

    private static int[] animData;

    public static boolean ready;

    static {
        Static.regClass(14);
        cinitclone();
    }

    public static void drawFrame(Graphics gfx) {
        Player.get();
        Player.get();
        if (ready) {
            // Frames advance at most once per 100 ms; with step 1 and range 0 to 5, frame runs
            // 0,1,2,3,4,5 and then wraps to 0, so one full cycle takes about 600 ms when drawFrame
            // is called often.
            if ((System.currentTimeMillis() - lastCheckTime) >= 100) {
                lastCheckTime = System.currentTimeMillis();
                if (frame >= animData[2]) {
                    frame = animData[0];
                } else {
                    frame += animData[3];
                }
            }
            // Only the slot equal to frame is drawn, and null slots that loadImages has not filled
            // are skipped.
            for (int i = animData[0]; i < animData[1]; i++) {
                if (images[i] != null && i == frame) {
                    // Current frame at the player's position, mirrored when the player faces direction 1
                    gfx.drawRegion(
                            images[i],
                            animData[0],
                            animData[0],
                            images[i].getWidth(),
                            images[i].getHeight(),
                            Player.get().direction
                                    == animData[3] ? animData[4] : animData[0],
                            Player.get().x,
                            Player.get().y + animData[2],
                            animData[5]);
                }
            }
        }
    }

    /**
     * Resets state from the constants; images starts all null until loadImages fills it, and ready
     * depends on an option, so drawFrame draws nothing while that option is off.
     */
    public static void cinitclone() {
        initConstants();
        frame = animData[0];
        images = new Image[animData[1]];
        ready = Options.isEnabled(StringCodec.decode("381407094475444209"));
    }

    /**
     * Slots of animData: [0] first index and zero offset, [1] image count, [2] last frame and
     * vertical offset, [3] step and facing value, [4] draw transform, [5] anchor HCENTER|BOTTOM.
     */
    private static void initConstants() {
        animData = new int[6];
        animData[0] = 0;
        animData[1] = 6;
        animData[2] = 5;
        animData[3] = 1;
        animData[4] = 2;
        animData[5] = 33;
    }

    /**
     * Load the images that need to be displayed
     */
    public static void loadImages() {

        // An exception stops the loop, keeping images already loaded; the slots left null are
        // retried on the next call.
        try {
            for (int i = animData[0]; i < images.length; i++) {
                if (images[i] == null) {
                    images[i] = Image.createImage(new StringBuilder(StringCodec.decode("471008015557455409010F4843414251061A41"))
                            .append(i)
                            .append(StringCodec.decode("46050000"))
                            .toString());
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Once cleared, ready is false so drawFrame does nothing, and cinitclone must run again before
     * the arrays can be used.
     */
    public static void clears() {
        lastCheckTime = 0;
        ready = false;
        frame = 0;
        animData = null;
        images = null;
    }

}
