/*
 * Stores public state fields and checks mode against a static table that the static initializer
 * fills and clears releases.
 */
package d;

import app.codec.Static;

/**
 * Holds mutable application state.
 */
public final class AppState {
    
    public int mode;
    public String title;
    public String subtitle;
    /**
     * Mode values sit at indexes 0, 3 and 4.
     */
    private static int[] modes;
    public int index;
    public String[] names;
    public int count;
    public Slot[] slots;
    public int level;
    public byte flag;
	
    static {
    	Static.regClass(98);
        AppState.initModes();
    }
    
    public final boolean isMode0() {
        // True only when mode is 2, since modes[1] is 1 and modes[2] is 0.
        return this.mode == modes[0] ? modes[1] != 0 : modes[2] != 0;
    }
    
    public final boolean isMode3() {
        return this.mode == modes[3] ? modes[1] != 0 : modes[2] != 0;
    }
    
    public final boolean isMode4() {
        return this.mode == modes[4] ? modes[1] != 0 : modes[2] != 0;
    }

    static public void initModes() {
        modes=new int[5];
        modes[0]=2;
        modes[1]=1;
        modes[2]=0;
        modes[3]=3;
        modes[4]=4;
    }
    
    /**
     * The isMode checks need initModes again before use.
     */
    static public void clears() {
        modes = null;
    }
    
}
