package app;

/**
 * Writes a number of seconds as a short time in its largest whole unit, e.g. 45s, 12m, 3h or 2d.
 */
public final class TimeFormat {

    public static String format(int seconds) {
        if (seconds < 60) {
            return seconds + "s";
        }
        if (seconds < 3600) {
            return seconds / 60 + "m";
        }
        if (seconds < 86400) {
            return seconds / 3600 + "h";
        }
        return seconds / 86400 + "d";
    }
}
