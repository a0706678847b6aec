package app;

/**
 * The settings of the program: the 19 values of the settings form, kept in its record store, and
 * the numeric settings of the input box, kept in the option store.
 */
public final class Settings {
    public static String firstText;
    public static long firstLong;
    public static String secondText;
    public static int firstInt;
    public static int secondInt;
    public static int thirdInt;
    public static int fourthInt;
    public static int fifthInt;
    public static int sixthInt;
    public static int seventhInt;
    public static int eighthInt;
    public static short shortValue;
    public static long secondLong;
    public static int ninthInt;
    public static long thirdLong;
    public static int tenthInt;
    public static String thirdText;
    public static String fourthText;
    public static String fifthText;
    /** The names that the inventory lists. */
    public static String entries;

    public static int percentSetting = (int) Options.number(StringCodec.decode("3B050B02547759511A"));
    public static long invertedPercentSetting = Options.number(StringCodec.decode("3B050B025473505D0D"));
    public static int colorSetting = (int) Options.number(StringCodec.decode("2B1A0208427676"));
}
