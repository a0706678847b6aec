/*
 * Holds one row of a status list and keeps a shared, size-capped list of such rows. Static setup
 * fills a small table of constants and creates the shared list. draw picks a font from fontStyle
 * and renders the row in one of three layouts chosen by mode, showing elapsed, which updateElapsed
 * refreshes from the clock. addEntry merges a row into the shared list by id and prunes finished
 * rows as it scans.
 */
package app;

import app.codec.Static;
import app.main.MainCanvas;
import app.state.LimitedVector;

import javax.microedition.lcdui.Graphics;

public final class SlotList implements EntryListener {
    public int progress;
    public String text;
    public String[] lines;
    public int data;
    public byte fontStyle;
    /**
     * Constant table read by draw and addEntry: indices 0 to 6 hold 0, -1, 20, 1, 2, 3 and 11,
     * used as offsets, comparison keys, the size cap and an index.
     */
    private static int[] values;
    public static LimitedVector entries;
    public String[] details;
    public byte lineStyle;
    public int goal;
    public int mode;
    // seconds passed since startTime
    private int elapsed;
    public int id;
    public long startTime;

    static {
        Static.regClass(61);
        cinitclone();
    }

    public static void cinitclone() {
        (values = new int[7])[0] = 0;
        values[1] = -1;
        values[2] = 20;
        values[3] = 1;
        values[4] = 2;
        values[5] = 3;
        values[6] = 11;
        entries = new LimitedVector(StringCodec.decode("1E552302434750570D"));
    }

    public final void draw(Graphics g,
            int x, int y) {
        // DEFAULT is kept when fontStyle is outside 0, 1 and 2.
        TextFont font = TextFont.DEFAULT;
        if (fontStyle
                == 0) {
            font = TextFont.SMALL;
        } else if (fontStyle
                == values[3]) {
            font = TextFont.MEDIUM;
        } else if (fontStyle
                == values[4]) {
            font = TextFont.LARGE;
        }
        // mode can match only one of the three checks; a mode outside 0 to 2 draws nothing.
        if (mode
                == 0) {
            // Row text starts 3 right of x and 1 below y; the second line sits 11 below y.
            font.drawString(g,
                    text,
                    x
                    + values[5],
                    y
                    + values[3],
                    values[0]);
            // Only lines[0] is shown, with a decoded marker appended when lines holds more than
            // one entry, so two lines give lines[0] plus the marker.
            if (lineStyle
                    == 0) {
                TextFont.TITLE.drawString(g,
                        new StringBuffer(String.valueOf(lines[values[0]]))
                        .append(lines.length
                        > values[3]
                        ? StringCodec.decode("465B40")
                        : "").toString(),
                        x
                        + values[5],
                        y
                        + values[6],
                        values[0]);
            } else {
                TextFont.HIGHLIGHT.drawString(g,
                        new StringBuffer(String.valueOf(lines[values[0]]))
                        .append(lines.length
                        > values[3]
                        ? StringCodec.decode("465B40")
                        : "").toString(),
                        x
                        + values[5],
                        y
                        + values[6],
                        values[0]);
            }
            // Elapsed time is drawn near the right edge, 3 in from x plus the screen width, with a
            // different last argument from the left-placed calls.
            TextFont.TITLE.drawString(g,
                    new StringBuffer(String.valueOf(TimeFormat.format(elapsed)))
                    .append(" ")
                    .append(Labels.timeSuffix)
                    .toString(),
                    x
                    + MainCanvas.screenWidth
                    - values[5],
                    y
                    + values[3],
                    values[3]);
        }
        if (mode
                == values[3]) {
            // Text is followed by progress and goal between decoded separators, so progress 3 and
            // goal 10 put 3 and then 10 into the string.
            font.drawString(g,
                    new StringBuffer(String.valueOf(text))
                    .append(StringCodec.decode("485D"))
                    .append(progress)
                    .append(StringCodec.decode("47"))
                    .append(goal)
                    .append(StringCodec.decode("41"))
                    .toString(),
                    x
                    + values[5],
                    y
                    + values[3],
                    values[0]);
            TextFont.DETAIL.drawString(g,
                    new StringBuffer(String.valueOf(Labels.started))
                    .append(" ")
                    .append(TimeFormat.format(elapsed))
                    .append(" ")
                    .append(Labels.timeSuffix)
                    .toString(),
                    x
                    + values[5],
                    y
                    + values[6],
                    values[0]);
        }
        if (mode
                == values[4]) {
            font.drawString(g,
                    text,
                    x
                    + values[5],
                    y
                    + values[3],
                    values[0]);
            TextFont.DETAIL.drawString(g,
                    Labels.statusText,
                    x
                    + values[5],
                    y
                    + values[6],
                    values[0]);
        }
    }

    public final void updateElapsed() {
        // A zero startTime means no start was recorded, and elapsed keeps its last value;
        // startTime is in seconds, since it is compared with milliseconds divided by 1000.
        if (startTime
                != 0L) {
            // Integer division drops the leftover milliseconds: 125999 ms with startTime 100 gives
            // 25.
            elapsed = (int) (System.currentTimeMillis()
                    / 1000L
                    - startTime);
        }
    }

    /**
     * Every result event is ignored; the empty body only satisfies EntryListener.
     */
    public final void onResult(int eventId,
            Object payload) {}

    public static void addEntry(SlotList entry,
            int position, boolean toFront) {
        for (int index = values[0]; index
                < entries.size(); index++) {
            SlotList existing;
            if ((existing = (SlotList) entries.elementAt(index)).id
                    == entry.id) {
                // an entry with the same id is replaced
                entries.removeElement(existing);
                // With toFront the replacement moves to index 0, otherwise it takes the old
                // entry's index; either way it returns before the size cap and before scanning
                // later rows.
                if (!toFront) {
                    entries.insertElementAt(entry,
                            index);
                    return;
                }
                entries.insertElementAt(entry,
                        values[0]);
                return;
            }
            // completed entries are dropped
            if (existing.goal
                    != 0
                    && existing.progress
                    == existing.goal) {
                entries.removeElement(existing);
                // Stepping back keeps the row that slid into this slot from being skipped.
                index--;
            }
        }
        // position -1 appends at the end; any other value inserts at the front, not at position.
        if (position == values[1]) {
            entries.addElement(entry);
        } else {
            entries.insertElementAt(entry,
                    values[0]);
        }
        // keep at most 20 entries
        if (entries.size()
                > values[2]) {
            entries.removeElementAt(entries.size()
                    - values[3]);
        }
    }

    /**
     * draw and addEntry both read values, so they fail after this until cinitclone runs again.
     */
    public static void clears() {
        values = null;
        entries = null;
    }
}
