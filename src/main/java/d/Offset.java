package d;

/**
 * A utility structure for offsets
 */
public final class Offset {
	public int y, x, z;
	/**
	 * Only x and y are set here; z stays 0.
	 */
	public Offset(int x, int y) {
		super();
		this.x = x;
		this.y = y;
	}
}
