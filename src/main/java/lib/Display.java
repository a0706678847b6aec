package lib;

/**
 * Hands out the MIDP display of a MIDlet.
 */
public final class Display {

    public static javax.microedition.lcdui.Display getDisplay(javax.microedition.midlet.MIDlet midlet) {
        return javax.microedition.lcdui.Display.getDisplay(midlet);
    }
}
