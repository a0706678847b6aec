package codec;
import javax.microedition.lcdui.CommandListener;

public final class LimitTable implements CommandListener {

    private static void initLimits() {
        // A fresh array replaces any earlier one, discarding values set before.
        limits = new int[12];
        limits[0] = 19;
        limits[1] = 1;
        limits[2] = 521;
        limits[3] = 99;
        limits[4] = 1000;
        limits[5] = 7;
        limits[6] = 5000;
        limits[7] = 0;
        limits[8] = 500;
        limits[9] = 2;
        limits[10] = 3;
        limits[11] = 4;
    }

    public static void clears() {
        cacheA = null;
        cacheB = null;
        cacheC = null;
        cacheD = null;
        cacheE = null;
        // Until initLimits runs again, any read of limits throws NullPointerException.
        limits = null;
    }
}
