package app.state;

import app.StringCodec;

import java.util.Vector;

import app.codec.Static;

/**
 * This class is a vector that prints a warning whenever an element is
 * added while it already holds more than <code>sizeLimit</code> elements.
 *
 */
public class LimitedVector extends Vector
{

	/** The vector name (for log output) */
	private String name;
	/**
	 * Holds the limit in its single slot. It is set by cinitclone and read before every add.
	 */
	private static int[] sizeLimit;
			
	static {
        Static.regClass(147);
		// Sets the limit at class load, before any instance can add elements.
		cinitclone();
    }


	/**
	 * Creates a new limited size vector.
	 *
	 * @param  fromWhere a user readable string (for log output) describing
	 *                   who is using this vector (usually the calling class).
	 */
	public LimitedVector(String fromWhere) {
		name = fromWhere;
	}// end public LimitedVector( String fromWhere)

	private LimitedVector() {}

	/**
	 * Initializes the limit of the number of elements that can be in the
	 * vector before a warning is printed.
	 */
	public static void cinitclone()
	{
		sizeLimit = new int[1];
		sizeLimit[0] = 1000;
	}// end public static void cinitclone()


	/**
	 * Inserts the specified object as a component in this vector at the
	 * specified <code>index</code>.
	 *
	 * @param  obj The component to insert.
	 * @param  index Where to insert the component.
	 * @see #size()
	 * @see #insertElementAt(Object,int)
	 */
	public synchronized void insertElementAt(Object obj, int index)
	{
		// The check runs on the size before inserting, so with the limit at 1000 the first warning
		// comes when adding to a vector already holding 1001 elements. It then repeats on every
		// later add while the size stays above the limit. The warning never blocks the insert.
		if (this.size() > sizeLimit[0])
			System.out.println( StringCodec.decode("1409121B4C484D4C1409121B4C484D4C1409121B4C484D4C1409121B4C484D4C1409121B4C484D4C1409121B") + name + StringCodec.decode("481B1B0A0D14") + size());
		super.insertElementAt(obj, index);
	}// end public void insertElementAt( Object obj, int index)


	/** Removes all elements from the vector. */
	public synchronized void removeAllElements()
	{
		super.removeAllElements();
	}// end public void removeAllElements()


	/**
	 * Adds the object to the end of the vector.
	 *
	 * @param  o The object to add to the list.
	 */
	public synchronized void addElement(Object o)
	{
		if (this.size() > sizeLimit[0])
			System.out.println( StringCodec.decode("1409121B4C484D4C1409121B4C484D4C1409121B4C484D4C1409121B4C484D4C1409121B4C484D4C1409121B") + name + StringCodec.decode("481B1B0A0D14") + size());
		super.addElement(o);
	}// end public void addElement( Object o)

	/* (non-Javadoc)
	 * @see java.util.Vector#removeElementAt(int)
	 */
	public synchronized void removeElementAt(int index) {
		super.removeElementAt(index);
	}

	/* (non-Javadoc)
	 * @see java.util.Vector#removeElement(java.lang.Object)
	 */
	public synchronized boolean removeElement(Object obj) {
		return super.removeElement(obj);
	}

	/**
	 * Frees up class resources.
	 */
	public static void clears()
    {
	    // After this, insertElementAt and addElement throw NullPointerException until cinitclone
	    // runs again.
	    LimitedVector.sizeLimit = null;
    }//end clears method
}// end public class LimitedVector
