package codec;

public final class DecodeState {

    public DecodeState(String text,
            CodeTable table,
            int offset, int length, int mode) {
        // Reset the shared state to its defaults before storing the new input.
        inputLength = defaults[1];
        decodeMode = defaults[1];
        cursor = Reader.position;
        limit = Reader.length;
        hasMore = defaults[1]
                != 0;
        pending = "";
        input = text;
        inputOffset = offset;
        codeTable = table;
        codeTable = null;
        // Runs after the reset, so the caller's length and mode replace the defaults assigned
        // above.
        inputLength = length;
        decodeMode = mode;
    }
}
