package codec;

import app.Labels;
import app.StringCodec;
import app.codec.Static;

public final class BlobLookup {

  public Lookup lookup;
  public byte data;
  public int value;
  public BlobLookup() {
  }

  public final String describe() {
    return Messages.format(Labels.valueTemplate, StringCodec.decode("4B"),
        String.valueOf(value));

  }

  static {
    Static.regClass(95);
    cinitclone();
  }

  public static void cinitclone() {
    table = new int[5];
    table[0] = 22;
    table[1] = 6;
    table[2] = 1000;
    table[3] = 23;
    table[4] = 7;
  }

  /**
   * Afterwards the two-argument constructor throws NullPointerException until cinitclone runs
   * again.
   */
  public static void clears() {
    table = null;
  }

  private static int table[];

  public BlobLookup(int i, int j) {
    // ids 22 and 23 map to 6 and 7, with the value scaled by 1000
    if (i == table[0]) {
      i = table[1];
      j *= table[2];
    }
    if (i == table[3]) {
      i = table[4];
      j *= table[2];
    }
    // Example: (22, 5) selects lookup 6 with value 5000; large values wrap on overflow.
    value = j;
    this.lookup = Tables.current().lookups[i];
  }
}
