package codec;

public final class FrameCodec {

    // Draws the item: its image (plus a highlight overlay when highlighted) or its
    // three-part background, then its label in the normal or the highlight font.
    public final void writeFrame(Painter out) {
        if (image != null) {
            out.drawImage(image, x, y, layout[1]);
            if (highlighted) {
                if (highlightImage == null) {
                    // An inset highlight shifts both x and y by layout[4] and is drawn with
                    // layout[5] instead of layout[1].
                    if (insetHighlight) {
                        out.drawImage(Images.defaultHighlight,
                                x + layout[4],
                                y + layout[4],
                                layout[5]);
                    } else {
                        // The default overlay sits left of the image by layout[6] for the alt
                        // button image and by layout[1] for any other image, at the same y.
                        out.drawImage(Images.defaultHighlight,
                                x - (image.equals(Assets.altButtonImage) ? layout[6] : layout[1]),
                                y,
                                layout[1]);
                    }
                } else {
                    out.drawImage(highlightImage, x, y, layout[1]);
                }
            }
            if (label != "" && label != null) {
                if (!highlighted) {
                    Fonts.normalFont.drawString(out,
                            label,
                            x + Painter.widthOf(image) / layout[7],
                            y + Painter.heightOf(image) / layout[7] - layout[8],
                            layout[7]);
                    return;
                }
                Fonts.highlightFont.drawString(out,
                        label,
                        x + Painter.widthOf(image) / layout[7],
                        y + Painter.heightOf(image) / layout[7] - layout[8],
                        layout[7]);
            }
            // With an image, the three-part background and the text path below are never reached.
            return;
        }
        if (label != "") {
            // Styles equal to layout[0] draw the background with layout[2], all others with
            // layout[9].
            if (style == layout[0]) {
                if (!highlighted) {
                    drawBackground(normalLeft, normalMiddle, normalRight, x, y, layout[2], out);
                } else {
                    drawBackground(highlightLeft, highlightMiddle, highlightRight, x, y, layout[2], out);
                }
            } else if (!highlighted) {
                drawBackground(normalLeft, normalMiddle, normalRight, x, y, layout[9], out);
            } else {
                drawBackground(highlightLeft, highlightMiddle, highlightRight, x, y, layout[9], out);
            }
        }
        // Text x comes from textIndent only for the layout[0] style, otherwise from layout[10].
        int i;
        if (style == layout[0]) {
            i = x + textIndent;
        } else {
            i = x + layout[10];
        }
        if (!highlighted) {
            Fonts.normalFont.drawString(out,
                    label,
                    i,
                    y + layout[11],
                    layout[7]);
            return;
        }
        Fonts.highlightFont.drawString(out,
                label,
                i,
                y + layout[11],
                layout[7]);
    }
}
