/*
 * Pairs a system-face font size and style with an RGB colour. drawString sets both on the given
 * Graphics before drawing, so that Graphics keeps this font and colour for any drawing that
 * follows.
 */
package app;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A font with its colour. The program's fonts are the static instances; text is drawn from its
 * top, left of x (anchor 0), right of x (anchor 1) or centred on x (anchor 2).
 */
public final class TextFont {
    /**
     * Colours are 24-bit RGB values as Graphics.setColor takes them, so 0xFFFFFF draws white.
     */
    public static final TextFont DEFAULT = new TextFont(Font.SIZE_MEDIUM, Font.STYLE_PLAIN, 0xFFFFFF);
    public static final TextFont NORMAL = new TextFont(Font.SIZE_SMALL, Font.STYLE_PLAIN, 0xFFFFFF);
    public static final TextFont SMALL = new TextFont(Font.SIZE_SMALL, Font.STYLE_PLAIN, 0xFFFFFF);
    public static final TextFont MEDIUM = new TextFont(Font.SIZE_MEDIUM, Font.STYLE_BOLD, 0xFFFFFF);
    public static final TextFont LARGE = new TextFont(Font.SIZE_LARGE, Font.STYLE_BOLD, 0xFFFFFF);
    public static final TextFont TITLE = new TextFont(Font.SIZE_SMALL, Font.STYLE_PLAIN, 0xC0C0C0);
    public static final TextFont HIGHLIGHT = new TextFont(Font.SIZE_SMALL, Font.STYLE_PLAIN, 0xFFFF00);
    public static final TextFont DETAIL = new TextFont(Font.SIZE_SMALL, Font.STYLE_ITALIC, 0x808080);
    public static final TextFont PRIMARY = new TextFont(Font.SIZE_SMALL, Font.STYLE_PLAIN, 0xFFFFFF);
    public static final TextFont SECONDARY = new TextFont(Font.SIZE_SMALL, Font.STYLE_PLAIN, 0xFFFF00);

    private final int size;
    private final int style;
    private final int color;

    public TextFont(int size, int style, int color) {
        this.size = size;
        this.style = style;
        this.color = color;
    }

    public Font font() {
        // The constructor takes size before style, but Font.getFont takes face, style, size, so
        // the order is swapped here; the font is looked up again on every call.
        return Font.getFont(Font.FACE_SYSTEM, style, size);
    }

    public void drawString(Graphics g, String text, int x, int y, int anchor) {
        g.setFont(font());
        g.setColor(color);
        // Any anchor other than 1 or 2 falls back to LEFT; for example, anchor 5 or -1 draws
        // left-aligned at x.
        g.drawString(text, x, y, Graphics.TOP | (anchor == 1 ? Graphics.RIGHT : anchor == 2 ? Graphics.HCENTER : Graphics.LEFT));
    }
}
