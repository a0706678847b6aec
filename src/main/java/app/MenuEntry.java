package app;

import app.main.MainCanvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A labelled command with an action id, a payload and a listener. It paints itself as a button
 * (its image, or a three-part strip under its label), tells whether a pointer press hit it and
 * dispatches its action.
 */
public final class MenuEntry {
    public String label;
    public String status;
    public int action;
    public Object payload;
    public EntryListener listener;
    public int x;
    public int y;
    public int style;
    public int textIndent;
    public int tileX;
    public int tileY;
    public int tileSize;
    public boolean usable;
    public boolean highlighted;
    public boolean insetHighlight;
    public boolean notifyOnChange;
    public Object pendingUpdate;
    public Image image;
    public Image highlightImage;

    private static int[] flagValues;
    private static int[] layout;
    private static int[] limits;
    private static Image firstCache;
    private static Image secondCache;
    private static Image thirdCache;
    private static Image fourthCache;
    private static Image fifthCache;
    private static Image sixthCache;
    private static Image cacheA;
    private static Image cacheB;
    private static Image cacheC;
    private static Image cacheD;
    private static Image cacheE;

    static {
        cinitclone();
    }

    // Fills the tables and paints the plain strip pieces: one cap or fill is layout[6] wide and
    // layout[13] high.
    public static void cinitclone() {
        flagValues = new int[] {1, 0};
        initLimits();
        firstCache = secondCache = thirdCache = piece(0x404040);
        fourthCache = fifthCache = sixthCache = piece(0x4060C0);
    }

    private static Image piece(int color) {
        Image piece = Image.createImage(Config.defaultLayout[6], Config.defaultLayout[13]);
        Graphics g = piece.getGraphics();
        g.setColor(color);
        g.fillRect(0, 0, piece.getWidth(), piece.getHeight());
        return piece;
    }

    public final void dispatch() {
        MainCanvas.refresh();
        // Announce a change when the name differs from the active one, or when an update is pending
        if (notifyOnChange
                && (label
                != null
                && !label.equals("")
                && !label.equals(Session.activeName)
                || pendingUpdate
                != null)) {
            Notifier.notifyChanged();
        }
        // Zero or negative actions deliver nothing; a set listener takes the result instead of the
        // default dispatcher, never both.
        if (action
                > 0) {
            if (listener
                    != null) {
                listener.onResult(action,
                        payload);
                return;
            }
            // No listener set: hand the result to the shared dispatcher
            Dispatcher.getDefault()
                    .onResult(action,
                    payload);
        }
    }

    public MenuEntry(String s,
            int i, Object o) {
        // x, y and usable all start from the second flag value.
        x = flagValues[1];
        y = flagValues[1];
        layout = Config.defaultLayout;
        style = Config.defaultStyle;
        usable = flagValues[1]
                != 0;
        status = "";
        label = s;
        action = i;
        payload = o;
    }

    // Falls back to the second flag value unless the global checks select the first one.
    public final boolean isPressed() {
        // usable is reset on each call, so an earlier drag result doesn't carry over.
        usable = flagValues[1]
                != 0;
        if (MainCanvas.isPointerOn(x,
                y,
                layout,
                style)) {
            // dragging changes only usable; returning the first flag still needs touchScreen and
            // pressing.
            if (MainCanvas.dragging) {
                usable = flagValues[0]
                        != 0;
            }
            if (MainCanvas.touchScreen
                    && MainCanvas.pressing) {
                return flagValues[0]
                        != 0;
            }
        }
        return flagValues[1]
                != 0;
    }

    public MenuEntry(String text,
            EntryListener target,
            int actionId, Object data) {
        // flagValues needs at least two entries before this body runs.
        x = flagValues[1];
        y = flagValues[1];
        layout = Config.defaultLayout;
        style = Config.defaultStyle;
        usable = flagValues[1]
                != 0;
        status = "";
        label = text;
        action = actionId;
        listener = target;
        payload = data;
    }

    public MenuEntry(String s,
            int i) {
        x = flagValues[1];
        y = flagValues[1];
        layout = Config.defaultLayout;
        style = Config.defaultStyle;
        // usable reads the same default slot and is true only when it is nonzero.
        usable = flagValues[1]
                != 0;
        status = "";
        label = s;
        action = i;
    }

    public MenuEntry(String s,
            int left, int top) {
        x = flagValues[1];
        y = flagValues[1];
        layout = Config.defaultLayout;
        style = Config.defaultStyle;
        usable = flagValues[1]
                != 0;
        status = "";
        label = s;
        // The action keeps the default here, because the two ints set the position instead.
        action = flagValues[1];
        // the given position replaces the defaults set above
        x = left;
        y = top;
    }

    public MenuEntry(String text,
            EntryListener target,
            int actionId, int left, int top) {
        // Reset the shared state to its defaults before storing the new input.
        x = flagValues[1];
        y = flagValues[1];
        layout = Config.defaultLayout;
        style = Config.defaultStyle;
        usable = flagValues[1]
                != 0;
        status = "";
        label = text;
        action = actionId;
        listener = target;
        payload = null;
        // Runs after the reset, so the caller's left and top replace the defaults assigned
        // above.
        x = left;
        y = top;
    }

    // Draws the item: its image (plus a highlight overlay when highlighted) or its
    // three-part background, then its label in the normal or the highlight font.
    public final void paint(Graphics out) {
        if (image != null) {
            out.drawImage(image, x, y, layout[1]);
            if (highlighted) {
                if (highlightImage == null) {
                    // An inset highlight shifts both x and y by layout[4] and is drawn with
                    // layout[5] instead of layout[1].
                    if (insetHighlight) {
                        out.drawImage(cacheA,
                                x + layout[4],
                                y + layout[4],
                                layout[5]);
                    } else {
                        // The default overlay sits left of the image by layout[6] for the alt
                        // button image and by layout[1] for any other image, at the same y.
                        out.drawImage(cacheA,
                                x - (image.equals(cacheB) ? layout[6] : layout[1]),
                                y,
                                layout[1]);
                    }
                } else {
                    out.drawImage(highlightImage, x, y, layout[1]);
                }
            }
            if (!"".equals(label) && label != null) {
                if (!highlighted) {
                    TextFont.NORMAL.drawString(out,
                            label,
                            x + image.getWidth() / layout[7],
                            y + image.getHeight() / layout[7] - layout[8],
                            layout[7]);
                    return;
                }
                TextFont.HIGHLIGHT.drawString(out,
                        label,
                        x + image.getWidth() / layout[7],
                        y + image.getHeight() / layout[7] - layout[8],
                        layout[7]);
            }
            // With an image, the three-part background and the text path below are never reached.
            return;
        }
        if (!"".equals(label)) {
            // Styles equal to layout[0] draw the background with layout[2], all others with
            // layout[9].
            if (style == layout[0]) {
                if (!highlighted) {
                    drawBackground(firstCache, secondCache, thirdCache, x, y, layout[2], out);
                } else {
                    drawBackground(fourthCache, fifthCache, sixthCache, x, y, layout[2], out);
                }
            } else if (!highlighted) {
                drawBackground(firstCache, secondCache, thirdCache, x, y, layout[9], out);
            } else {
                drawBackground(fourthCache, fifthCache, sixthCache, x, y, layout[9], out);
            }
        }
        // Text x comes from textIndent only for the layout[0] style, otherwise from layout[10].
        int i;
        if (style == layout[0]) {
            i = x + textIndent;
        } else {
            i = x + layout[10];
        }
        if (!highlighted) {
            TextFont.NORMAL.drawString(out,
                    label,
                    i,
                    y + layout[11],
                    layout[7]);
            return;
        }
        TextFont.HIGHLIGHT.drawString(out,
                label,
                i,
                y + layout[11],
                layout[7]);
    }

    public final void setTileSpec()
    {
        tileX = layout[0];
        tileY = layout[2];
        tileSize = layout[3];
    }

    // Paints a horizontal strip: the fill image repeated every 10 pixels, a clipped piece
    // for the remainder, then the left and right caps at both ends.
    private static void drawBackground(Image capLeft, Image fill, Image capRight, int x, int y, int length, Graphics painter)
    {
        int offset;
        for(offset = layout[6]; offset <= length - layout[12]; offset += 10)
            painter.drawImage(fill,
                x + offset, y,
                layout[1]);

        // The leftover length % layout[6] pixels come from the fill's origin and end where the
        // right cap starts.
        if((offset = length % layout[6]) > 0)
            painter.drawRegion(fill,
                layout[1],
                layout[1],
                offset,
                layout[13],
                layout[1],
                x + length - layout[6] - offset, y,
                layout[1]);
        // Caps are painted last so they cover any fill overlapping either end.
        painter.drawImage(capLeft,
            x, y,
            layout[1]);
        painter.drawImage(capRight,
            x + length - layout[6],
            y,
            layout[1]);
    }

    private static void clearImages()
    {
        firstCache = null;
        secondCache = null;
        thirdCache = null;
        fourthCache = null;
        // Until layout is set again, the methods that read it throw NullPointerException.
        layout = null;
        fifthCache = null;
        sixthCache = null;
    }

    private static void initLimits() {
        // A fresh array replaces any earlier one, discarding values set before.
        limits = new int[12];
        limits[0] = 19;
        limits[1] = 1;
        limits[2] = 521;
        limits[3] = 99;
        limits[4] = 1000;
        limits[5] = 7;
        limits[6] = 5000;
        limits[7] = 0;
        limits[8] = 500;
        limits[9] = 2;
        limits[10] = 3;
        limits[11] = 4;
    }

    public static void clears() {
        clearImages();
        cacheA = null;
        cacheB = null;
        cacheC = null;
        cacheD = null;
        cacheE = null;
        // Until initLimits runs again, any read of limits throws NullPointerException.
        limits = null;
    }
}
