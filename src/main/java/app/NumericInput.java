/*
 * Collects a typed number for one of four client settings and applies it. beginInput records the
 * pending setting name in the client's inputSetting and prepares the input box. handleInput then
 * matches that name against the four tags, parses and range-checks the text, stores it in a
 * settings field, persists it through Options.set and calls resetState. The tags and the values
 * table are shared static state filled by the static initializer, and clears sets all of them to
 * null.
 */
package app;

import app.codec.Static;
import app.main.MainCanvas;

public final class NumericInput {
    /**
     * Used as a constant table: index 0 and 1 act as false/true and as input box states, 2 is the
     * percent upper bound, 3 and 4 bound the color value, and 5 bounds the count.
     */
    private static int[] values;
    public static String colorTag;
    public static String percentTag;
    public static String countTag;
    public static String invertedPercentTag;

    static {
        Static.regClass(27);
        // initTags calls initValues first, so the table exists before any handler reads it.
        initTags();
    }

    private static void initValues() {
        NumericInput.values = new int[]{0, 1, 100, -1, 16777215, 99};
    }

    // Cancels the pending input if it belongs to one of the settings handled here.
    public static void cancelInput() {
        if (Client.getInstance().inputSetting.equals(NumericInput.percentTag)
                || Client.getInstance().inputSetting.equals(NumericInput.invertedPercentTag)
                || Client.getInstance().inputSetting.equals(NumericInput.colorTag)
                || Client.getInstance().inputSetting.equals(NumericInput.countTag)) {
            resetState();
        }
    }

    /**
     * Returns true whenever the pending setting matches one of the four tags, even if the value
     * was rejected, and false otherwise. Non-numeric text makes parseInt or parseLong throw before
     * any state changes. A rejected value keeps the previous setting, but that old value is still
     * written through Options.set.
     */
    public static boolean handleInput(String s) {
        if (Client.getInstance().inputSetting.equals(NumericInput.percentTag)) {
            int value;
            // Accepts 0 through 100 inclusive; entering 101 logs the rejection and saves the
            // unchanged percentSetting again.
            if ((value = Integer.parseInt(s)) >= 0 && value <= NumericInput.values[2]) {
                Settings.percentSetting = value;
                Messages.log.print(StringCodec.decode("3C94D5F65314F5A189CEF747535CD08AC90C5447")
                        .concat(String.valueOf(value)), NumericInput.values[0]);
            } else {
                Messages.log.print(StringCodec.decode("3C94D5F65314F5A189CEF747535CD08AC90C4E13D18F9A105855AAF6D18E8E5E48445E57"),
                        NumericInput.values[0]);
            }
            Options.set(StringCodec.decode("3B050B02547759511A"), String.valueOf(Settings.percentSetting));
            resetState();
            return NumericInput.values[1] != 0;
        }
        if (Client.getInstance().inputSetting.equals(NumericInput.invertedPercentTag)) {
            long value;
            // Same 0 to 100 range as the percent branch, but parsed as a long.
            if ((value = Long.parseLong(s)) >= 0L && value <= 100L) {
                // stored inverted: 100 minus the entered value
                Settings.invertedPercentSetting = 100L - value;
                Messages.log.print(StringCodec.decode("3C94D5F65314F5A189CEF74757555C555255")
                        .concat(String.valueOf(value)), NumericInput.values[0]);
            } else {
                Messages.log.print(StringCodec.decode("3C94D5F65314F5A189CEF74757555C5548018FDC9B140110ACE48FDD8F5A11015845"),
                        NumericInput.values[0]);
            }
            // Persists the inverted value, so entering 30 stores and saves 70.
            Options.set(StringCodec.decode("3B050B025473505D0D"), String.valueOf(Settings.invertedPercentSetting));
            resetState();
            return NumericInput.values[1] != 0;
        }
        if (Client.getInstance().inputSetting.equals(NumericInput.colorTag)) {
            int value;
            // Accepts -1 through 16777215 inclusive; unlike the other branches, an accepted value
            // logs nothing.
            if ((value = Integer.parseInt(s)) >= NumericInput.values[3] && value <= NumericInput.values[4]) {
                Settings.colorSetting = value;
            } else {
                Messages.log.print(StringCodec.decode("25B6CE12105AD08BE91B4E13D18F9A1045444EA3A1D58B8F06555F51070306025940"),
                        NumericInput.values[0]);
            }
            Options.set(StringCodec.decode("2B1A0208427676"), String.valueOf(Settings.colorSetting));
            resetState();
            return NumericInput.values[1] != 0;
        }
        if (Client.getInstance().inputSetting.equals(NumericInput.countTag)) {
            int value;
            // The lower bound is exclusive, so 0 is rejected and only 1 through 99 are accepted.
            if ((value = Integer.parseInt(s)) > 0 && value <= NumericInput.values[5]) {
                Options.countSetting = value;
                Messages.log.print(new StringBuilder(StringCodec.decode("2A00080110F0A0D1D2D81B475B5C5810202542477B7D1154AEC58FDCAB5D0B10"))
                        .append(value)
                        .append(StringCodec.decode("4D"))
                        .toString(), NumericInput.values[0]);
            } else {
                Messages.log.print(StringCodec.decode("4D3D3E4B10117A7948018FDC9B140010ACE48FDD8F5A110951"),
                        NumericInput.values[0]);
            }
            Options.set(StringCodec.decode("38101C04555A45651B103E02515A"), String.valueOf(Options.countSetting));
            resetState();
            return NumericInput.values[1] != 0;
        }
        // No tag matched: nothing is reset, so the pending input stays for whatever else handles
        // it.
        return NumericInput.values[0] != 0;
    }

    public static void initTags() {
        initValues();
        NumericInput.percentTag = StringCodec.decode("3C94D5F65314F5A189CEF747535CD08AC90C");
        NumericInput.invertedPercentTag = StringCodec.decode("3C94D5F65314F5A189CEF74757555C55");
        NumericInput.colorTag = StringCodec.decode("25B6CE12105AD08BE91B4E0551575A571A1A1B0954");
        NumericInput.countTag = StringCodec.decode("2A00080110F0A0D1D2D81B475B5C5810202542477B7D1154AEC58FDCAB5D");
    }

    /**
     * Shared by cancelInput and handleInput so that every finished or cancelled input leaves the
     * same pending name, label and box state 0.
     */
    private static void resetState() {
        Client.getInstance().inputSetting = StringCodec.decode("2B1D0F1310");
        Client.getInstance().inputBox.label = StringCodec.decode("2B1D0F13");
        Client.getInstance().inputBox.setState(NumericInput.values[0]);
    }

    /**
     * The pending name, label and empty text are always recorded; the box is only switched to
     * state 1, marked active and optionally focused when MainCanvas has no active window.
     */
    public static void beginInput(String settingName, String label) {
        Client.getInstance().menu.state = MenuState.INPUT;
        Client.getInstance().inputSetting = settingName;
        Client.getInstance().inputBox.label = label;
        Client.getInstance().inputText = "";
        if (MainCanvas.activeWindow == null) {
            Client.getInstance().inputActive = NumericInput.values[1] != 0;
            Client.getInstance().inputBox.setState(NumericInput.values[1]);
            if (MainCanvas.focusOnOpen) {
                Client.getInstance().inputBox.focus();
            }
        }
    }

    /**
     * After this, handleInput dereferences a null table once no tag matches, so it must not run
     * before the fields are set again.
     */
    public static void clears() {
        NumericInput.values = null;
        NumericInput.colorTag = null;
        NumericInput.percentTag = null;
        NumericInput.countTag = null;
        NumericInput.invertedPercentTag = null;
    }
}
