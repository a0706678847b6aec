package lib;

/**
 * The project's MIDlet base over the MIDP one.
 */
public abstract class MIDlet extends javax.microedition.midlet.MIDlet {
}
