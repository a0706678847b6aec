/*
 * Shows a centered shop dialog that lists ShopItem entries, tracks one selected row and sends a
 * purchase command through the current Session. The static block fills consts, which the field
 * initializers and every method read. open() sizes the box, takes a snapshot of the item count and
 * builds the shared static scroller. paint() draws the frame, the selected item's icons and the
 * avatar, then the clipped and scrolled rows, then the buttons. Pointer presses go to press(), and
 * the buttons call onResult with id 1 to buy or 2 to close.
 */
package app.codec;

import app.App;
import app.ButtonBar;
import app.EntryListener;
import app.Labels;
import app.MenuEntry;
import app.Panel;
import app.Session;
import app.StringCodec;
import app.TextFont;

import app.main.MainCanvas;

import javax.microedition.lcdui.Graphics;

public final class ShopPanel implements EntryListener {
    /**
     * Sixteen values set by cinitclone; the field initializers below index it, so it must be
     * filled before any panel is constructed.
     */
    private static int[] consts;
    private int rowHeight = ShopPanel.consts[8];
    /**
     * Static, so all panels share it; press() uses it without a null check and relies on open()
     * having created it.
     */
    public static ScrollBar scroller;
    private int top;
    public int y;
    public int x;
    public boolean active;
    public int exitX;
    public int value;
    /**
     * Negative means no selection; rows are chosen only by press().
     */
    int selectedIndex;
    private int headerHeight;
    public String message;
    int left;
    private int height;
    int width;
    public int itemCount = ShopPanel.consts[5];
    MenuEntry closeButton;
    int state;
    MenuEntry buyButton;

    static {
        Static.regClass(129);
        cinitclone();
    }

    public final void open() {
        App.getInstance();
        active = consts[0] != 0;
        width = consts[1];
        height = consts[1];
        // Centers the box, e.g. a 170-wide box on a 240-wide screen gives left = 120 - 85 = 35.
        left = MainCanvas.screenWidth / consts[2] - width / consts[2];
        top = MainCanvas.screenHeight / consts[2] - height / consts[2];
        // Screens shorter than 240 move the box up by 10.
        if (MainCanvas.screenHeight < consts[3]) {
            top -= consts[4];
        }
        x = left;
        exitX = consts[5];
        // Opens with nothing selected (-1).
        selectedIndex = consts[11];
        // From here until the next open(), paint() loops up to this count even if ShopItem.items
        // changes.
        itemCount = ShopItem.items.size();
        // Buttons are placed only on touch screens, 5 below the box: buy at the left edge, close
        // 68 in from the right edge.
        if (MainCanvas.touchScreen) {
            buyButton.x = left;
            buyButton.y = top + height + consts[6];
            closeButton.x = left + width - consts[7];
            closeButton.y = top + height + consts[6];
        }
        (scroller = new ScrollBar()).setup(itemCount,
                rowHeight,
                left,
                top + headerHeight,
                width,
                height - headerHeight);
    }

    public final void paint(Graphics g) {
        g.translate(-x, consts[5]);
        // The frame reaches 17 above top to hold the title drawn 7 above top.
        Panel.draw(g, left, top - consts[10], width, height + consts[10], consts[11], consts[0] != 0);
        TextFont.TITLE.drawString(g, Labels.title, left + width / consts[2], top - consts[12], consts[2]);
        ShopItem selectedItem;
        // Bounds checks keep elementAt inside the list when the selection is -1.
        if (selectedIndex >= 0
                && selectedIndex <= ShopItem.items.size() - consts[0]
                && (selectedItem = (ShopItem) ShopItem.items.elementAt(selectedIndex)).icons != null) {
            App.getInstance().drawIcons(g,
                    selectedItem.icons,
                    MainCanvas.screenWidth / consts[2],
                    top + consts[13],
                    consts[0],
                    consts[5] != 0);
        }
        App.getInstance().drawAvatar(g,
                MainCanvas.screenWidth / consts[2],
                top + consts[13],
                consts[0],
                App.getInstance().avatar,
                consts[5] != 0);
        // Limits drawing to the list area below the header, less 10 at the bottom.
        g.setClip(left, top + headerHeight, width, height - headerHeight - consts[4]);
        if (scroller != null) {
            g.translate(consts[5], -scroller.offset);
        }
        for (int i = consts[5]; i < itemCount; i++) {
            int rowX = left + consts[4];
            int rowY;
            // only rows that intersect the scrolled list area are drawn
            if ((rowY = top + i * rowHeight + headerHeight) + rowHeight - (scroller != null ? scroller.offset : consts[5]) >= top + headerHeight
                    && rowY - (scroller != null ? scroller.offset : consts[5]) <= top + headerHeight + height) {
                ShopItem item = (ShopItem) ShopItem.items.elementAt(i);
                TextFont font = TextFont.NORMAL;
                if (i == selectedIndex) {
                    font = TextFont.HIGHLIGHT;
                }
                if (item.name != null) {
                    font.drawString(g, item.name, rowX + consts[14], rowY, consts[5]);
                }
                // A coin price wins; gems show only when coins is zero or less.
                if (item.coins > 0) {
                    font.drawString(g,
                            new StringBuffer(String.valueOf(item.coins))
                                    .append(" ")
                                    .append(Labels.coins)
                                    .toString(),
                            rowX + width - consts[14],
                            rowY,
                            consts[0]);
                } else if (item.gems > 0) {
                    font.drawString(g,
                            new StringBuffer(String.valueOf(item.gems))
                                    .append(" ")
                                    .append(Labels.gems)
                                    .toString(),
                            rowX + width - consts[14],
                            rowY,
                            consts[0]);
                }
                if (item.icons != null) {
                    Sprites.draw(g, item.icons[consts[5]], rowX, rowY, consts[5], consts[5]);
                }
            }
        }
        // Undoes the scroll translation and resets the clip so the buttons are neither scrolled
        // nor cut off.
        g.translate(consts[5], -g.getTranslateY());
        g.setClip(consts[5], consts[5], MainCanvas.screenWidth, MainCanvas.screenHeight);
        ButtonBar.draw(g, buyButton, null, closeButton);
    }

    /**
     * Id 2 closes. Id 1 with a row selected also closes, then sends command 2 with message when
     * there is no profile, otherwise command 4 with an empty string. The item id is cast to a
     * byte.
     */
    public final void onResult(int id, Object source) {
        if (id == consts[2]) {
            close();
        }
        if (id == consts[0] && selectedIndex >= 0) {
            close();
            if (App.getInstance().profile == null) {
                Session.current().sendCommand((byte) consts[2],
                        (byte) ((ShopItem) ShopItem.items.elementAt(selectedIndex)).id,
                        message);
                return;
            }
            Session.current().sendCommand((byte) consts[15],
                    (byte) ((ShopItem) ShopItem.items.elementAt(selectedIndex)).id,
                    "");
        }
    }

    public static void cinitclone() {
        (consts = new int[16])[0] = 1;
        consts[1] = 170;
        consts[2] = 2;
        consts[3] = 240;
        consts[4] = 10;
        consts[5] = 0;
        consts[6] = 5;
        consts[7] = 68;
        consts[8] = 24;
        consts[9] = 50;
        consts[10] = 17;
        consts[11] = -1;
        consts[12] = 7;
        consts[13] = 45;
        consts[14] = 20;
        consts[15] = 4;
    }

    /**
     * A pointer press: on a button it dispatches the button, on a row it selects the row.
     */
    public final void press(int pointerY) {
        // The row is looked up first, but a pressed button takes priority over a row selection.
        int row = scroller.rowAt(pointerY);
        if (buyButton.isPressed()) {
            buyButton.dispatch();
        } else if (closeButton.isPressed()) {
            closeButton.dispatch();
        } else if (row >= 0) {
            selectedIndex = row;
        }
    }

    /**
     * Only moves exitX to the right edge; active and scroller stay as they are.
     */
    private void close() {
        exitX = left + width;
    }

    public ShopPanel() {
        headerHeight = consts[9];
        // Nothing else sets the message; the buy without a profile sends it.
        message = "";
        new app.Marker(StringCodec.decode("1E3C1A025D47"));
        // Ids 1 and 2 given here are the ids onResult tests.
        buyButton = new MenuEntry(Labels.buy,
                this,
                consts[0],
                null);
        closeButton = new MenuEntry(Labels.close,
                this,
                consts[2],
                null);
    }

    /**
     * After this, reading consts fails until cinitclone runs again.
     */
    public static void clears() {
        consts = null;
        scroller = null;
    }
}
