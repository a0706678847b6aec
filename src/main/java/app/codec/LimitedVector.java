/*
 * A Vector subclass whose addElement and insertElementAt print a warning tagged with the
 * instance's name and current size once the size passes a limit shared by all instances. The
 * static initializer sets that limit to 1000 through cinitclone. clears nulls the limit, so adds
 * and inserts then fail until cinitclone runs again.
 */
package app.codec;

import app.StringCodec;

import java.util.Vector;


public class LimitedVector extends Vector {
    private String name;
    /**
     * Single-element array so the limit sits in slot 0; null after clears.
     */
    private static int[] sizeLimit;
    
    public synchronized void removeAllElements() {
        super.removeAllElements();
    }
    
    // Above the size limit only a warning is printed; the element is still inserted.
    public synchronized void insertElementAt(final Object element, final int index) {
        // The size is checked before inserting, so with a limit of 1000, size 1000 gives no
        // warning but size 1001 does.
        if (this.size() > LimitedVector.sizeLimit[0]) {
            System.out.println(new StringBuffer(StringCodec.decode("1409121B4C484D4C1409121B4C484D4C1409121B4C484D4C1409121B4C484D4C1409121B4C484D4C1409121B")).append(this.name).append(StringCodec.decode("481B1B0A0D14")).append(this.size()).toString());
        }
        super.insertElementAt(element, index);
    }
    
    /**
     * Leaves name null.
     */
    private LimitedVector() {
    }
    
    /**
     * The name is used only in the warning text.
     */
    public LimitedVector(final String name) {
        this.name = name;
    }
    
    public synchronized boolean removeElement(final Object element) {
        return super.removeElement(element);
    }
    
    // Above the size limit only a warning is printed; the element is still added.
    public synchronized void addElement(final Object element) {
        if (this.size() > LimitedVector.sizeLimit[0]) {
            System.out.println(new StringBuffer(StringCodec.decode("1409121B4C484D4C1409121B4C484D4C1409121B4C484D4C1409121B4C484D4C1409121B4C484D4C1409121B")).append(this.name).append(StringCodec.decode("481B1B0A0D14")).append(this.size()).toString());
        }
        super.addElement(element);
    }
    
    public static void cinitclone() {
        LimitedVector.sizeLimit = new int[1];
        LimitedVector.sizeLimit[0] = 1000;
    }
    
    public synchronized void removeElementAt(final int index) {
        super.removeElementAt(index);
    }
    
    public static void clears() {
        LimitedVector.sizeLimit = null;
    }
    
    static {
        Static.regClass(147);
        cinitclone();
    }
}
