package render;

import javax.microedition.lcdui.Image;

public final class TileRenderer
{
    public final void setTileSpec()
    {
        tileX = layout[0];
        tileY = layout[2];
        tileSize = layout[3];
    }

    // Paints a horizontal strip: the fill image repeated every 10 pixels, a clipped piece
    // for the remainder, then the left and right caps at both ends.
    private static void paintTiles(Image capLeft, Image fill, Image capRight, int x, int y, int length, Painter painter)
    {
        int offset;
        for(offset = layout[6]; offset <= length - layout[12]; offset += 10)
            painter.drawImage(fill,
                x + offset, y,
                layout[1]);

        // The leftover length % layout[6] pixels come from the fill's origin and end where the
        // right cap starts.
        if((offset = length % layout[6]) > 0)
            painter.drawRegion(fill,
                layout[1],
                layout[1],
                offset,
                layout[13],
                layout[1],
                x + length - layout[6] - offset, y,
                layout[1]);
        // Caps are painted last so they cover any fill overlapping either end.
        painter.drawImage(capLeft,
            x, y,
            layout[1]);
        painter.drawImage(capRight,
            x + length - layout[6],
            y,
            layout[1]);
    }

    public static void clears()
    {
        firstCache = null;
        secondCache = null;
        thirdCache = null;
        fourthCache = null;
        // Until layout is set again, setTileSpec and paintTiles throw NullPointerException.
        layout = null;
        fifthCache = null;
        sixthCache = null;
    }

}
