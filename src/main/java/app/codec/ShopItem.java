package app.codec;

import java.util.Vector;

import javax.microedition.lcdui.Image;

/**
 * An item that the shop panel offers, with its price in coins or gems; items holds the offer.
 */
public final class ShopItem {
    public static final Vector items = new Vector();

    public int id;
    public String name;
    public int coins;
    public int gems;
    public Image[] icons;

    public ShopItem(int id, String name, int coins, int gems) {
        this.id = id;
        this.name = name;
        this.coins = coins;
        this.gems = gems;
    }
}
