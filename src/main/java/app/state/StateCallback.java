/*
 * Setters that receive three boolean flags and a StateTarget.
 */
package app.state;

public interface StateCallback {
    void setFlagThree(boolean value);
    
	void setFlagTwo(boolean value);
    
	
	
	void setFlagOne(boolean value);
	
	
	
	void setTarget(StateTarget value);
}
