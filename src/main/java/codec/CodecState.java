package codec;

public final class CodecState {

    public CodecState(String s,
            int i) {
        offset = defaultValues[1];
        length = defaultValues[1];
        inputMode = CodecDefaults.INPUT_MODE;
        outputMode = CodecDefaults.OUTPUT_MODE;
        // Enabled reads the same default slot and is true only when it is nonzero.
        enabled = defaultValues[1]
                != 0;
        result = "";
        source = s;
        size = i;
    }

    public CodecState(String s,
            int i, int i1) {
        offset = defaultValues[1];
        length = defaultValues[1];
        inputMode = CodecDefaults.INPUT_MODE;
        outputMode = CodecDefaults.OUTPUT_MODE;
        enabled = defaultValues[1]
                != 0;
        result = "";
        source = s;
        // Size keeps the default here, because the two ints set offset and length instead.
        size = defaultValues[1];
        // explicit offset and length replace the defaults set above
        offset = i;
        length = i1;
    }
}
