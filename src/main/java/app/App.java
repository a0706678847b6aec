package app;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * The player's shop account: its profile and avatar, and how the shop draws item icons and the
 * avatar; missing images draw nothing.
 */
public final class App {
    private static final App instance = new App();

    public Object profile;
    public Image avatar;

    public static App getInstance() {
        return instance;
    }

    public void drawIcons(Graphics g, Image[] icons, int x, int y, int anchor, boolean mirrored) {
        for (int i = 0; i < icons.length; i++) {
            drawAvatar(g, x, y, anchor, icons[i], mirrored);
            x += icons[i] == null ? 0 : icons[i].getWidth();
        }
    }

    // Anchor 1 puts the image's right edge at x, any other its left edge.
    public void drawAvatar(Graphics g, int x, int y, int anchor, Image image, boolean mirrored) {
        if (image != null) {
            g.drawRegion(image, 0, 0, image.getWidth(), image.getHeight(), mirrored ? Sprite.TRANS_MIRROR : Sprite.TRANS_NONE, x, y,
                    Graphics.TOP | (anchor == 1 ? Graphics.RIGHT : Graphics.LEFT));
        }
    }
}
