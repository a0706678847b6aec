package app;

import app.main.Constants;

public final class FlagSet {

    // Falls back to the second flag value unless the global checks select the first one.
    public final boolean isReady() {
        // usable is reset on each call, so an earlier strict-mode result doesn't carry over.
        usable = flagValues[1]
                != 0;
        if (Constants.checkFlags(currentValue,
                storedValue,
                primaryDefault,
                secondaryDefault)) {
            // strictMode changes only usable; returning the first flag still needs enabled and
            // ready.
            if (Constants.strictMode) {
                usable = flagValues[0]
                        != 0;
            }
            if (Constants.enabled
                    && Constants.ready) {
                return flagValues[0]
                        != 0;
            }
        }
        return flagValues[1]
                != 0;
    }

    public FlagSet(String _name,
            Flag _flag,
            int _value_count, Object _obj) {
        // flagValues needs at least two entries before this body runs.
        currentValue = flagValues[1];
        storedValue = flagValues[1];
        primaryDefault = Defaults.primary;
        secondaryDefault = Defaults.secondary;
        usable = flagValues[1]
                != 0;
        label = "";
        name = _name;
        valueCount = _value_count;
        value = _flag;
        value = _obj;
    }
}
