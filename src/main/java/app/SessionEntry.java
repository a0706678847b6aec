/*
 * Holds one session entry's display fields, draws it in one of three layouts chosen by mode, and
 * keeps a shared static list of entries. The static initializer fills a small table of values that
 * the drawing and list code index into, and creates the shared list. updateElapsed turns startTime
 * into seconds elapsed, which layouts 0 and 1 show. add merges an entry into the list by id and
 * prunes completed ones. clears drops both statics, so cinitclone must run again before the list
 * is used.
 */
package app;

import app.codec.Static;
import app.main.MainCanvas;
import app.state.LimitedVector;

import javax.microedition.lcdui.Graphics;

public final class SessionEntry
        implements EntryListener {
    public int progress;
    public String text;
    public String[] lines;
    public int data;
    public byte fontStyle;
    private static int[] constants;
    public static LimitedVector entries;
    public String[] details;
    public byte lineStyle;
    public int goal;
    public int mode;
    private int elapsed;
    public int id;
    public long startTime;

    static {
        Static.regClass(61);
        cinitclone();
    }

    /**
     * Slots 0 to 6 hold 0, -1, 20, 1, 2, 3 and 11; for example slot 2 is the list cap in add and
     * slot 5 the horizontal inset in draw. Calling this again replaces the list, discarding its
     * entries.
     */
    public static void cinitclone() {
        (constants = new int[7])[0] = 0;
        constants[1] = -1;
        constants[2] = 20;
        constants[3] = 1;
        constants[4] = 2;
        constants[5] = 3;
        constants[6] = 11;
        entries = new LimitedVector(StringCodec.decode("1E552302434750570D"));
    }

    public final void draw(Graphics g,
            int x, int y) {
        TextFont font = TextFont.DEFAULT;
        // fontStyle 0, 1 and 2 pick their own font; any other value keeps the regular one.
        if (fontStyle == 0) {
            font = TextFont.SMALL;
        } else if (fontStyle == constants[3]) {
            font = TextFont.MEDIUM;
        } else if (fontStyle == constants[4]) {
            font = TextFont.LARGE;
        }
        // Layout 0 puts text at (x+3, y+1), the first line at y+11 and the elapsed time at the
        // right edge inset by 3. A mode other than 0, 1 or 2 draws nothing.
        if (mode == 0) {
            font.drawString(g, text, x + constants[5], y + constants[3], constants[0]);
            // lines must hold at least one element; the decoded suffix is added only when
            // there are two or more.
            if (lineStyle == 0) {
                TextFont.TITLE.drawString(g,
                        new StringBuffer(String.valueOf(lines[constants[0]]))
                        .append(lines.length > constants[3]
                        ? StringCodec.decode("465B40")
                        : "").toString(),
                        x + constants[5],
                        y + constants[6],
                        constants[0]);
            } else {
                TextFont.HIGHLIGHT.drawString(g,
                        new StringBuffer(String.valueOf(lines[constants[0]]))
                        .append(lines.length > constants[3]
                        ? StringCodec.decode("465B40")
                        : "").toString(),
                        x + constants[5],
                        y + constants[6],
                        constants[0]);
            }
            TextFont.TITLE.drawString(g,
                    new StringBuffer(String.valueOf(TimeFormat.format(elapsed)))
                    .append(" ")
                    .append(Labels.timeSuffix)
                    .toString(),
                    x + MainCanvas.screenWidth - constants[5],
                    y + constants[3],
                    constants[3]);
        }
        // Layout 1 shows text followed by progress and goal between decoded separators, then the
        // started label and elapsed time on the second row at y+11.
        if (mode == constants[3]) {
            font.drawString(g,
                    new StringBuffer(String.valueOf(text))
                    .append(StringCodec.decode("485D"))
                    .append(progress)
                    .append(StringCodec.decode("47"))
                    .append(goal)
                    .append(StringCodec.decode("41"))
                    .toString(),
                    x + constants[5],
                    y + constants[3],
                    constants[0]);
            TextFont.DETAIL.drawString(g,
                    new StringBuffer(String.valueOf(Labels.started))
                    .append(" ")
                    .append(TimeFormat.format(elapsed))
                    .append(" ")
                    .append(Labels.timeSuffix)
                    .toString(),
                    x + constants[5],
                    y + constants[6],
                    constants[0]);
        }
        // Layout 2 pairs the text with the shared status label instead of timing details.
        if (mode == constants[4]) {
            font.drawString(g, text, x + constants[5], y + constants[3], constants[0]);
            TextFont.DETAIL.drawString(g, Labels.statusText, x + constants[5], y + constants[6], constants[0]);
        }
    }

    public final void updateElapsed() {
        if (startTime != 0L) {
            // startTime is compared against whole seconds, so it must be stored in seconds. For
            // example, 1,000,000 ms gives 1000, and a startTime of 940 gives elapsed 60. While
            // startTime is 0, elapsed keeps its previous value.
            elapsed = (int) (System.currentTimeMillis() / 1000L - startTime);
        }
    }

    /**
     * Ignores every result it is given.
     */
    public final void onResult(int i, Object o) {}

    // Replaces an entry with the same id, drops finished entries and keeps the list at most 20 long.
    public static void add(SessionEntry entry, int position, boolean moveToFront) {
        for (int i1 = constants[0]; i1 < entries.size(); i1++) {
            SessionEntry existing;
            // On a match the method returns at once, so only entries before the match get pruned,
            // no cap check runs, and the list length stays the same.
            if ((existing = (SessionEntry) entries.elementAt(i1)).id == entry.id) {
                entries.removeElement(existing);
                if (!moveToFront) {
                    entries.insertElementAt(entry, i1);
                    return;
                }
                entries.insertElementAt(entry, constants[0]);
                return;
            }
            // An entry counts as finished only when its goal is nonzero and progress equals it
            // exactly. The index steps back so the element that shifts into this slot is not
            // skipped.
            if (existing.goal != 0 && existing.progress == existing.goal) {
                entries.removeElement(existing);
                i1--;
            }
        }
        // Position -1 appends; any other value inserts at the front.
        if (position == constants[1]) {
            entries.addElement(entry);
        } else {
            entries.insertElementAt(entry, constants[0]);
        }
        // Only one element is removed, so the cap of 20 holds only if the list had at most 20
        // entries before this call.
        if (entries.size() > constants[2]) {
            entries.removeElementAt(entries.size() - constants[3]);
        }
    }

    public static void clears() {
        constants = null;
        entries = null;
    }
}
