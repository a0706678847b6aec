package app;

import app.main.Constants;

public final class DecodeJob {

    public final void dispatch() {
        Constants.refresh();
        // Announce a change when the name differs from the active one, or when an update is pending
        if (notifyOnChange
                && (name
                != null
                && !name.equals("")
                && !name.equals(Session.activeName)
                || pendingUpdate
                != null)) {
            Notifier.notifyChanged();
        }
        // Zero or negative amounts deliver nothing; a set listener takes the result instead of the
        // default dispatcher, never both.
        if (amount
                > 0) {
            if (listener
                    != null) {
                listener.onResult(amount,
                        payload);
                return;
            }
            // No listener set: hand the result to the shared dispatcher
            Dispatcher.getDefault()
                    .handle(amount,
                    payload);
        }
    }

    public DecodeJob(String s,
            int i, Object o) {
        // Current and initial level start equal, both read from the same slot that also decides
        // flagged.
        currentLevel = initialValues[1];
        initialLevel = initialValues[1];
        layout = Config.defaultLayout;
        style = Config.defaultStyle;
        flagged = initialValues[1]
                != 0;
        status = "";
        name = s;
        amount = i;
        payload = o;
    }
}
