/*
 * Holds a static table of state indices, built once by the static initializer after it registers
 * the class with Static.regClass.
 */
package state;

import app.codec.Static;

public final
class  StateIndexTable extends TableBase{
    static {Static.regClass(58); cinitclone();}
	
	private static int[] stateIndices;
	
	// Fills the fixed lookup table of 18 state indices.
	public static void cinitclone(){
		stateIndices = new int[18];
		
		// Each value from 0 to 17 appears exactly once, so the table is a permutation.
		stateIndices[0] = 2;
		stateIndices[1] = 0;
		stateIndices[2] = 1;
		stateIndices[3] = 5;
		stateIndices[4] = 3;
		stateIndices[5] = 4;
		stateIndices[6] = 10;
		stateIndices[7] = 6;
		stateIndices[8] = 7;
		stateIndices[9] = 8;
		stateIndices[10] = 9;
		stateIndices[11] = 17;
		stateIndices[12] = 11;
		stateIndices[13] = 12;
		stateIndices[14] = 13;
		stateIndices[15] = 14;
		stateIndices[16] = 15;
		stateIndices[17] = 16;
	}
	
}
