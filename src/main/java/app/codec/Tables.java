package app.codec;

public
final class BlobDecoder {

    static {
        Static.regClass(48);
        cinitclone();
    }

  public static void cinitclone() {
    header = new int[1];
    header[0] = 3;
    // Each array gets header[0] = 3 slots; rows of tables and buckets stay null.
    keys = new int[header[0]];
    values = new int[header[0]];
    tables = new int[header[0]][];
    offsets = new int[header[0]];
    counts = new int[header[0]];
    buckets = new int[header[0]][];
    nodes = new Node[header[0]];
  }

  /**
   * Afterwards, reading any field's elements throws NullPointerException until cinitclone runs
   * again.
   */
  public static void clears() {
    nodes = null;
    keys = null;
    header = null;
    values = null;
    tables = null;
    offsets = null;
    counts = null;
    buckets = null;
  }

  public  static Node[] nodes;

  public  static int[] keys;

  private static int[] header;

  public  static int[] values;

  public  static int[][] tables;

  public  static int[] offsets;

  public  static int[] counts;

  public  static int[][] buckets;

}
