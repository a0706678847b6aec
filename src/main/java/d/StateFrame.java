package d;

import javax.microedition.lcdui.Image;

/**
 * One frame of a frame animation: its image and its offset from the animation's place.
 */
public final class StateFrame {
    public Image image;
    public int dx;
    public int dy;
}
