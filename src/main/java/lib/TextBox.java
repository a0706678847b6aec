package lib;

/**
 * The project's text box over the MIDP one.
 */
public class TextBox extends javax.microedition.lcdui.TextBox {

    public TextBox(String title, String text, int maxSize, int constraints) {
        super(title, text, maxSize, constraints);
    }
}
