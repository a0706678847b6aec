package d;

/**
 * A drawing target that LookupTable.apply gives a mode and then a shape to process.
 */
public interface Engine {

    void setMode(int mode);

    void process(int geometryType, int paintMode, int first, int second);
}
