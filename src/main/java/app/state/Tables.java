/*
 * Keeps shared static tables of equal length; loading the class runs Static.regClass(48) and then
 * cinitclone, while clears drops every reference, leaving each table null until cinitclone runs
 * again.
 */
package app.state;

import app.codec.Static;
import c.Node;

public final class Tables {
    /**
     * Its single element is the length used for every table, set to 3 by cinitclone.
     */
    private static int[] limits;
    public static int[] ids;
    public static int[] values;
    public static int[] flags;
    public static int[][] grid;
    public static Node[] nodes;
    public static int[] counts;
    public static int[][] groups;

    static {
        Static.regClass(48);
        cinitclone();
    }

    // Allocates every table with the same length; can be called again after clears().
    public static void cinitclone() {
        (limits = new int[1])[0] = 3;
        // With limits[0] at 3, the int tables start as three zeros and each entry of groups, grid
        // and nodes starts null.
        ids       = new int[limits[0]];
        values    = new int[limits[0]];
        flags     = new int[limits[0]];
        counts    = new int[limits[0]];
        groups    = new int[limits[0]][];
        grid      = new int[limits[0]][];
        nodes     = new Node[limits[0]];
    }


    public static void clears() {
        Tables.nodes  = null;
        Tables.ids    = null;
        // Nulling limits is harmless because cinitclone rebuilds it before use.
        Tables.limits = null;
        Tables.values = null;
        Tables.grid   = null;
        Tables.flags  = null;
        Tables.counts = null;
        Tables.groups = null;

    }
}
