package app.codec;

/**
 * The game's progress that PollerThread compares with Limits.maxProgress.
 */
public final class GameContext {
    private static final GameContext instance = new GameContext();

    public int progress;

    public static GameContext getInstance() {
        return instance;
    }
}
