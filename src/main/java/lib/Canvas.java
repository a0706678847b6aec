package lib;

/**
 * The project's canvas over the MIDP one.
 */
public abstract class Canvas extends javax.microedition.lcdui.Canvas {
}
