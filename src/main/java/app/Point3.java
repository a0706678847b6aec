/*
 * Plain mutable holder for three int coordinates.
 */
package app;

public final class Point3 {
    public int y;
    public int x;
    public int z;

    public Point3(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * z keeps its default of 0 with this constructor.
     */
    public Point3(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
