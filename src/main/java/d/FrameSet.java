/*
 * Holds an array of animation frames alongside a separate integer count.
 */
package d;

public final class FrameSet {
	
	
	public AnimFrame[] frames;	
	public int count;
}
