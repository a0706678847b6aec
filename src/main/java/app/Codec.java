/*
 * Keeps global on/off flags for automatic behaviours, plus a small table of integer constants that
 * the static helpers read in place of literals. The static initializer fills that table through
 * cinitclone(). clears() turns every flag off and drops the table, so cinitclone() must run again
 * before the other static helpers are used. The helpers find items in the current player's item
 * array by template id, test and read item options by template id, match a string against the
 * entries in Settings.entries, draw an item row in two fonts, send a request through the current
 * session, and count ticks toward a periodic controller callback.
 */
package app;

import app.codec.Static;
import app.main.MainCanvas;

import javax.microedition.lcdui.Graphics;

public final class Codec {
    public static boolean autoUse;
    public static boolean autoSell;
    public static boolean autoBuy;
    public static boolean autoEquip;
    public static boolean autoRevive;
    public String text;
    public static boolean autoChat;
    public static boolean autoTrain;
    // Counts ticks until the periodic action fires
    private static int periodicTicks;
    public static boolean autoPick;
    public static boolean autoFlee;
    public static boolean autoHeal;
    public String value;
    public String name;
    public static boolean autoZone;
    public String key;
    /**
     * Eleven constants indexed 0 to 10: loops start at numbers[0] (0), true comes from numbers[1]
     * != 0, false from numbers[0] != 0, and numbers[2] (-1) is the not-found index.
     */
    private static int[] numbers;
    public static boolean autoCombine;
    public static boolean autoUpgrade;
    public static boolean periodicActionEnabled;
    public static boolean autoLogin;

    static {
        Static.regClass(94);
        cinitclone();
    }

    public static void cinitclone() {
        initNumbers();
    }

    public static void sendRequest(int value) {
        // Sends 0, 1, the low 8 bits of value and -1 as a short; a value above 127 wraps in the
        // byte cast, so 200 goes out as -56.
        Session.current()
                .send((byte) numbers[0],
                (byte) numbers[1],
                (byte) value,
                (short) numbers[2]);
    }

    private static void initNumbers() {
        (numbers = new int[11])[0] = 0;
        numbers[1] = 1;
        numbers[2] = -1;
        numbers[3] = 100;
        numbers[4] = 3;
        numbers[5] = 5;
        numbers[6] = 32;
        numbers[7] = 110;
        numbers[8] = 127;
        numbers[9] = 144;
        numbers[10] = 107;
    }

    public static void drawEntry(Graphics ctx,
            Item item,
            String label, int x, int y) {
        // Draws the decoded prefix, template id, decoded separator, template name and label at
        // (x+5, y+1) with anchor 0.
        TextFont.PRIMARY.drawString(ctx,
                new StringBuilder(StringCodec.decode("33"))
                .append(item.template.id)
                .append(StringCodec.decode("3555"))
                .append(item.template.name)
                .append(label).toString(),
                x
                + numbers[5],
                y
                + numbers[1],
                numbers[0]);
        // The second column, at x+110, shows the option value plus a decoded suffix only when the
        // template type is 5 or less or exactly 32; otherwise it draws an empty string.
        TextFont.SECONDARY.drawString(ctx,
                item != null
                && item.template.type
                <= numbers[5]
                || item.template.type
                == numbers[6]
                ? new StringBuilder(String.valueOf(getOptionValue(item)))
                .append(StringCodec.decode("48060F08"))
                .toString() : "",
                x
                + numbers[7],
                y
                + numbers[1],
                numbers[0]);
    }

    // Runs the periodic action once every 100 calls while enabled
    public static void tick() {
        // The && short-circuits, so the counter only advances while enabled and keeps its count
        // while disabled; the 100th increment calls onResult(3, null) and resets the counter to 0.
        if (periodicActionEnabled
                && (periodicTicks += numbers[1])
                == numbers[3]) {
            MainCanvas.controller.onResult(numbers[4],
                    null);
            periodicTicks = numbers[0];
        }
    }

    public static boolean hasOptionInRange(Item item) {
        // Returns true at the first option whose template id is between 127 and 144 inclusive; an
        // item with no options gives false.
        for (int i = numbers[0]; i
                < item.options.length; i++) {
            ItemOption option;
            if ((option = item.options[i]).template.id
                    >= numbers[8]
                    && option.template.id
                    <= numbers[9]) {
                return numbers[1]
                        != 0;
            }
        }
        return numbers[0]
                != 0;
    }

    public static boolean isListed(String s) {
        // Re-splits the whole settings string on every call; the match is exact and
        // case-sensitive, and s must be non-null because s.equals is called on it.
        String[] entries = Settings.entries.split(StringCodec.decode("53"));
        for (int i = numbers[0]; i
                < entries.length; i++) {
            if (s.equals(entries[i])) {
                return numbers[1]
                        != 0;
            }
        }
        return numbers[0]
                != 0;
    }

    private static String getOptionValue(Item item) {
        // Returns the param of the first option with template id 107 as a decimal string, or a
        // decoded fallback when no option matches.
        for (int i = numbers[0]; i
                < item.options.length; i++) {
            String s = Integer.toString(item.options[i].param);
            if (item.options[i].template.id
                    == numbers[10]) {
                return s;
            }
        }
        return StringCodec.decode("58");
    }

    public Codec(String name,
            String text, String key, String value) {
        this.name = name;
        this.text = text;
        this.key = key;
        this.value = value;
    }

    public static Item findItem(short id) {
        // Linear scan that skips null slots and returns the first item whose template id equals
        // id, or null if there is none.
        for (int i = numbers[0]; i
                < Player.get().items.length; i++) {
            Item item;
            if ((item = Player.get().items[i])
                    != null
                    && item.template.id
                    == id) {
                return item;
            }
        }
        return null;
    }

    public static boolean hasValueOption(Item item) {
        // Uses the same id test as getOptionValue, so this check agrees with the value that
        // drawEntry shows.
        for (int i = numbers[0]; i
                < item.options.length; i++) {
            if (item.options[i].template.id
                    == numbers[10]) {
                return numbers[1]
                        != 0;
            }
        }
        return numbers[0]
                != 0;
    }

    public static int indexOfItem(short id) {
        // Same scan as findItem but returns the slot index: a match in slot 4 returns 4, and no
        // match returns -1.
        for (int i = numbers[0]; i
                < Player.get().items.length; i++) {
            Item item;
            if ((item = Player.get().items[i])
                    != null
                    && item.template.id
                    == id) {
                return i;
            }
        }
        return numbers[2];
    }

    public static void clears() {
        autoUse = false;
        autoSell = false;
        autoBuy = false;
        autoEquip = false;
        autoRevive = false;
        autoChat = false;
        autoTrain = false;
        periodicTicks = 0;
        autoPick = false;
        autoFlee = false;
        autoHeal = false;
        autoZone = false;
        // While numbers is null, every helper that reads the table needs cinitclone() to rebuild
        // it first.
        numbers = null;
        autoCombine = false;
        autoUpgrade = false;
        periodicActionEnabled = false;
        autoLogin = false;
    }
}
