package app;

import app.main.MainCanvas;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * Brings the main canvas back on the display.
 */
public final class Navigator {

    public static void show(MIDlet midlet) {
        Display.getDisplay(midlet).setCurrent(MainCanvas.mainScreen);
    }
}
