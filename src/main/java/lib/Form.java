package lib;

/**
 * The project's form over the MIDP one.
 */
public class Form extends javax.microedition.lcdui.Form {

    public Form(String title) {
        super(title);
    }
}
