package app.state;

/**
 * Each flag and the target are passed through a separate setter.
 */
public interface StateCallback {
    void setFlagThree(boolean foliage);
    
	void setFlagTwo(boolean dictyosphere);
    
	
	
	void setFlagOne(boolean value);
	
	
	
	void setTarget(StateTarget value);
}
