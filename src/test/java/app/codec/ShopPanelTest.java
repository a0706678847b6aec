/*
 * Checks ShopPanel against a connected session. A buy, action 1, with no selection neither sends
 * nor closes. With the second item selected, it sends type 2, length 3, the item id 41 and an
 * empty string, and moves exitX to left plus width. A DOWN key on the canvas with the shop open
 * closes it and builds no menu.
 */
package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.Emulator;
import app.main.MainCanvas;

import java.io.DataInputStream;
import java.lang.reflect.Method;
import java.net.Socket;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

public class ShopPanelTest {

    @BeforeClass
    public static void startMidlet() throws Exception {
        Emulator.start("app.main.GameMidlet");
    }

    @Test
    public void buyNeedsASelectionThenSendsTheItemAndCloses() throws Exception {
        Socket client = Emulator.connectSession();
        // The shop lists only these two items, at indexes 0 and 1.
        ShopItem.items.removeAllElements();
        ShopItem.items.addElement(new ShopItem(40, "a", 10, 0));
        ShopItem.items.addElement(new ShopItem(41, "b", 0, 3));
        ShopPanel shop = new ShopPanel();
        shop.open();
        // With no selection, exitX stays 0 and nothing is sent, since the first frame read later
        // is the buy of item 41.
        shop.onResult(1, null);
        assertEquals(0, shop.exitX);

        shop.selectedIndex = 1;
        shop.onResult(1, null);
        assertEquals(shop.left + shop.width, shop.exitX);
        DataInputStream in = new DataInputStream(client.getInputStream());
        assertEquals(2, in.readByte());
        // Length 3 is one byte for the id plus writeUTF's two-byte length of the empty string.
        assertEquals(3, in.readInt());
        assertEquals(41, in.readByte());
        assertEquals("", in.readUTF());
        client.close();
    }

    @Test
    public void aKeyClosesTheOpenShopAndBuildsNoMenuBehindIt() throws Exception {
        // The entries are nulled first, so a menu built behind the shop would show.
        MainCanvas.menuRegistry.entries = null;
        MainCanvas.activeWindow = new ShopPanel();
        Method keyPressed = Canvas.class.getDeclaredMethod("keyPressed", int.class);
        keyPressed.setAccessible(true);
        // getKeyCode maps the DOWN game action to a device key code. keyPressed is protected in
        // Canvas, which is why the test calls it through reflection.
        keyPressed.invoke(MainCanvas.mainScreen, MainCanvas.mainScreen.getKeyCode(Canvas.DOWN));
        assertNull(MainCanvas.activeWindow);
        assertNull(MainCanvas.menuRegistry.entries);
    }
}
