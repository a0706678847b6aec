package app.codec;

import app.StringCodec;
import app.TextFont;

import app.main.MainCanvas;

import javax.microedition.lcdui.Graphics;

public final class CountdownTimer {
    public int minutes, seconds = table[0];
    public short code;
    private int percentLeft;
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
        
    private boolean labelled;
    private boolean endless;
    private boolean showsBar;
    private int secondsLeft;
    private String text;
    private int totalSeconds;
    private long tick;
    private long lastTick;

    public CountdownTimer() {
        percentLeft = table[1];
    }
  /**
   * Every member reads table, so cinitclone must run again before any further use.
   */
  public static void clears() {
    table = null;
  }
    public CountdownTimer(short s, int w) {
        code = s;
        minutes = w / table[2];
        seconds = w % table[2];
        percentLeft = table[1];
        totalSeconds = w;
        secondsLeft = w;
        tick = lastTick = System.currentTimeMillis();
        // showsBar is true only for code 14, which selects the bar in paintItem.
        showsBar = s == table[3] ? (table[4] & 1) != 0 : (table[0] & 1) != 0;
    }

    public final void update(byte newCode, String name, int count) {
        if (count == table[5]) {
            endless = table[4] != 0;
        } else {
            endless = table[0] != 0;
        }
        // With labelled set, expiry removes the entry from LabelTimerList instead of TimerList;
        // restart clears it again.
        labelled = table[4] != 0;
        minutes  = count / table[2];
        seconds = count % table[2];
        code = newCode;
        secondsLeft = count;
        totalSeconds = count;
        text = name;
        tick = lastTick = System.currentTimeMillis();
        showsBar = newCode == table[3] ? (table[4] & 1) != 0 : (table[0] & 1) != 0;
    }

    public final void restart(int w) {
        minutes  = w / table[2];
        seconds = w % table[2];
        secondsLeft = w;
        totalSeconds = w;
        labelled = table[0] != 0;
        tick = lastTick = System.currentTimeMillis();
    }

    public static boolean hasTimer(int i) {
        for (int j = 0; j < TimerList.items.size(); ++j) {
            CountdownTimer bl = (CountdownTimer) TimerList.items.elementAt(j);
            if (bl.code == i) {
                return table[4] != 0;
            }
        }
        return table[0] != 0;
    }
  public static boolean hasLabelTimer(int code) {
    for (int i = 0; i < LabelTimerList.items.size(); i++) {
      CountdownTimer li = (CountdownTimer) LabelTimerList.items.elementAt(i);
      if (li.code == code) {
        return table[4] != 0;
      }
    }
    return table[0] != 0;
  }
    public static CountdownTimer findLabelTimer(int i) {
        for (int j = 0; j < LabelTimerList.items.size(); ++j) {
            CountdownTimer bl = (CountdownTimer) LabelTimerList.items.elementAt(j);
            if (bl.code == i) {
                return bl;
            }
        }
        return null;
    }

    public static CountdownTimer findTimer(int i) {
        for (int j = 0; j < TimerList.items.size(); ++j) {
            CountdownTimer li = (CountdownTimer) TimerList.items.elementAt(j);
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
            seconds -= table[4];
            secondsLeft -= table[4];
            // From 125, minutes=2 and seconds=5; after five ticks seconds wraps to 60 and minutes
            // drops to 1.
            if (seconds <= 0) {
                seconds = table[2];
                minutes -= table[4];
            }

            if (totalSeconds > 0) {
                // Percent of the starting count still left, e.g. 30 seconds left of 120 gives 25;
                // the check avoids a division by zero.
                percentLeft = secondsLeft * table[1] / totalSeconds;
            }
        }

        if (minutes < 0&& !labelled) {
            TimerList.items.removeElement(this);
        }

        // Entries set up by update with count -1 have endless set and are never removed here.
        if (minutes < 0 && labelled&& !endless) {
            LabelTimerList.items.removeElement(this);
        }
    }

    // Entries with code 14 are drawn as a progress bar, all others as a label with the remaining time.
    public final void paintItem(Graphics painter, int i, int j) {
        if (showsBar) {
            if (TimerList.current() != null) {
                // The bar is 80 wide and 2 high, starts 40 left of the horizontal centre and 80
                // above the bottom; percentLeft 50 fills 40 pixels.
                int k = (MainCanvas.screenWidth/table[6]) - table[7];
                int l = MainCanvas.screenHeight - table[8];
                painter.setColor(table[9]);
                painter.fillRect(k, l, table[8], table[6]);
                painter.setColor(table[10]);
                if (percentLeft > 0) {
                    painter.fillRect(k, l, table[8] * percentLeft / table[1], table[6]);
                    return;
                }
            }
        } else {
            String s = String.valueOf(minutes) + StringCodec.decode("4F");
            if (minutes <= 0) {
                s = String.valueOf(seconds) + StringCodec.decode("1B");
            }
            if (minutes < 0) {
                s = "";
            }
            if (endless) {
                s = "";
            }
            TextFont.DEFAULT.drawString(painter, text + " " + s,i, j, table[0]);
        }
    }

}
