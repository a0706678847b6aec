package app.codec;

import app.StringCodec;
import app.TextFont;

import app.main.Constants;

import javax.microedition.lcdui.Graphics;

public final class BlobDecoder {
    public int hi, lo = table[0];
    public short code;
    private int level;
 private static int[] table; 
 static {
    Static.regClass(126);
    cinitclone();
  }

  public static void cinitclone() {
    table = new int[] {
             0     ,    100  ,     60  ,     14  ,      1  ,        -1   ,
           2     ,    40   ,     80   ,   8421504 , 16777215 
    };
  }
        
    private boolean ready;
    private boolean flag;
    private boolean done;
    private int index;
    private String text;
    private int offset;
    private long tick;
    private long lastTick;

    public BlobDecoder() {
        level = table[1];
    }
  /**
   * Every member reads table, so cinitclone must run again before any further use.
   */
  public static void clears() {
    table = null;
  }
    public BlobDecoder(short s, int w) {
        code = s;
        hi = w / table[2];
        lo = w % table[2];
        level = table[1];
        offset = w;
        index = w;
        tick = lastTick = System.currentTimeMillis();
        // done is true only for code 14, which selects the bar in paintItem.
        done = s == table[3] ? (table[4] & 1) != 0 : (table[0] & 1) != 0;
    }

    public final void update(byte newCode, String name, int count) {
        if (count == table[5]) {
            flag = table[4] != 0;
        } else {
            flag = table[0] != 0;
        }
        // With ready set, expiry removes the entry from LabelTimerList instead of TimerList;
        // setOffset clears it again.
        ready = table[4] != 0;
        hi  = count / table[2];
        lo = count % table[2];
        code = newCode;
        index = count;
        offset = count;
        text = name;
        tick = lastTick = System.currentTimeMillis();
        done = newCode == table[3] ? (table[4] & 1) != 0 : (table[0] & 1) != 0;
    }

    public final void setOffset(int w) {
        hi  = w / table[2];
        lo = w % table[2];
        index = w;
        offset = w;
        ready = table[0] != 0;
        tick = lastTick = System.currentTimeMillis();
    }

    public static boolean hasCode(int i) {
        for (int j = 0; j < TimerList.items.size(); ++j) {
            BlobDecoder bl = (BlobDecoder) TimerList.items.elementAt(j);
            if (bl.code == i) {
                return table[4] != 0;
            }
        }
        return table[0] != 0;
    }
  public static boolean hasIndex(int index) {
    for (int i = 0; i < LabelTimerList.items.size(); i++) {
      BlobDecoder li = (BlobDecoder) LabelTimerList.items.elementAt(i);
      if (li.code == index) {
        return table[4] != 0;
      }
    }
    return table[0] != 0;
  }
    public static BlobDecoder findOffset(int i) {
        for (int j = 0; j < LabelTimerList.items.size(); ++j) {
            BlobDecoder bl = (BlobDecoder) LabelTimerList.items.elementAt(j);
            if (bl.code == i) {
                return bl;
            }
        }
        return null;
    }

    public static BlobDecoder findItem(int i) {
        for (int j = 0; j < TimerList.items.size(); ++j) {
            BlobDecoder li = (BlobDecoder) TimerList.items.elementAt(j);
            if (li.code == i) {
                return li;
            }
        }
        return null;
    }

    // Counts the remaining time down once per second and drops expired entries from their list.
    public final void tickDown() {
        tick = System.currentTimeMillis();
        // Only one second is taken off per call, however long the gap since lastTick.
        if ((tick - lastTick) >= 1000L) {
            lastTick = System.currentTimeMillis();
            lo -= table[4];
            index -= table[4];
            // hi and lo count like minutes and seconds: from 125, hi=2 and lo=5; after five ticks
            // lo wraps to 60 and hi drops to 1.
            if (lo <= 0) {
                lo = table[2];
                hi -= table[4];
            }

            if (offset > 0) {
                // Percent of the starting count still left, e.g. index 30 of offset 120 gives 25;
                // the offset check avoids a division by zero.
                level = index * table[1] / offset;
            }
        }

        if (hi < 0&& !ready) {
            TimerList.items.removeElement(this);
        }

        // Entries set up by update with count -1 have flag set and are never removed here.
        if (hi < 0 && ready&& !flag) {
            LabelTimerList.items.removeElement(this);
        }
    }

    // Entries with code 14 are drawn as a progress bar, all others as a label with the remaining time.
    public final void paintItem(Graphics painter, int i, int j) {
        if (done) {
            if (TimerList.current() != null) {
                // The bar is 80 wide and 2 high, starts 40 left of the horizontal centre and 80
                // above the bottom; level 50 fills 40 pixels.
                int k = (Constants.screenWidth/table[6]) - table[7];
                int l = Constants.screenHeight - table[8];
                painter.setColor(table[9]);
                painter.fillRect(k, l, table[8], table[6]);
                painter.setColor(table[10]);
                if (level > 0) {
                    painter.fillRect(k, l, table[8] * level / table[1], table[6]);
                    return;
                }
            }
        } else {
            String s = String.valueOf(hi) + StringCodec.decode("4F");
            if (hi <= 0) {
                s = String.valueOf(lo) + StringCodec.decode("1B");
            }
            if (hi < 0) {
                s = "";
            }
            if (flag) {
                s = "";
            }
            TextFont.DEFAULT.drawString(painter, text + " " + s,i, j, table[0]);
        }
    }

}
