/*
 * Mutable state record whose baseValue starts at -1, read from a shared static one-element array.
 */
package state;

import app.codec.Static;

public final class StateHolder {
	public int index;
	public int count;
	public String label;
	public String name;
	public String title;
	public short level;
	public short flags;
	public int id;
	public int baseValue;
	
	private static int[] sentinel;
	
	static{
		Static.regClass(10);
		cinitclone();
	}
	public static void cinitclone(){
		sentinel=new int[1];
		sentinel[0]=-1;
	}
	public static void clears(){
		sentinel=null;
	}
	public StateHolder(){
		// Needs cinitclone after any clears call, since a null sentinel makes this throw
		// NullPointerException.
		baseValue=sentinel[0];
	}
}
