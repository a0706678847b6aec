package app.state;

import d.Settings;

/**
 * Plain holder of mutable state fields.
 */
public final class AppState {
    public int count;
    /**
     * Null until assigned, so readers must handle missing settings.
     */
    public Settings settings;
    public byte mode;
    public byte level;
    public byte flag;
    public String label;
    public byte version;
}
