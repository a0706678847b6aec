package d;

import java.io.IOException;

import javax.microedition.lcdui.Image;

/**
 * Loads an image of the suite's resources by its path.
 */
public final class ImageLoader {

    public static Image load(String path) throws IOException {
        return Image.createImage(path);
    }
}
