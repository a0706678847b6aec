/*
 * Holds a session's flags, token, timestamps, retry count, owner and two limits in public fields;
 * the String constructor copies the limits from a static array that the class initializer fills
 * through initLimits.
 */
package app.state;

import app.codec.Static;

public final class SessionState {

    private static int[] limits;

    public boolean active;
    public boolean locked;
    public String token;
    public long createdAt;
    public long expiresAt;
    public int primaryLimit;
    public int secondaryLimit;
    public int retryCount;
    public SessionOwner owner;

    static {
        Static.regClass(118);
        initLimits();
    }

    /**
     * Needs the shared limits array present: after clearLimits, initLimits must run again before
     * this constructor is called.
     */
    public SessionState(String str) {
        // Takes the first limit, then the second once the token is set.
        primaryLimit = limits[0];
        this.token = str;
        secondaryLimit = limits[1];
    }

    /**
     * Leaves limits at zero and the token null.
     */
    public SessionState() {
    }

    public static void initLimits() {
        limits = new int[2];
        limits[0] = 70;
        limits[1] = 20;
    }

    /**
     * Affects every later String-constructor call, not existing instances.
     */
    public static void clearLimits() {
        limits = null;
    }
}
