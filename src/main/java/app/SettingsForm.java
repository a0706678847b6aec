package app;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.TextField;
import lib.Form;

// Form of text fields pre-filled from Config, with two commands handled by this listener.
public final class SettingsForm implements CommandListener {
    public SettingsForm() {

        // Creating and populating form
        form = new Form(StringCodec.decode("3C1D07868A8B45102494D4CA40"));
        // Items show in the order they are appended. The plain strings appended between fields
        // split the fields into groups.
        form.append(StringCodec.decode("453643081D441C494558294A5819581D453B43001D411CD1D3E643091D"));
        form.append(StringCodec.decode("8AF5CC477141455F4836060644"));
        // TextField takes label, initial text, maximum size and constraints. If the stored setting
        // is longer than the size or breaks the constraints, the constructor throws
        // IllegalArgumentException and the form is never built.
        inputField1 = new TextField(StringCodec.decode("2694D5FE59145545061254"), Config.setting1, constants[6], constants[7]);
        form.append(inputField1);
        // Numeric settings are turned into text with String.valueOf, so their decimal form must
        // also pass the constraints in constants[9].
        inputField2 = new TextField(StringCodec.decode("3900ADC45E53115E0F1D8FDCB914195D0119020E431D0B"), String.valueOf(Config.setting2), constants[8], constants[9]);
        form.append(inputField2);
        form.append(StringCodec.decode("8AF5CC4763F0B25E4837213463"));
        inputField3 = new TextField(StringCodec.decode("3CB6C40910565E431B4F"), Config.setting3, constants[6], constants[7]);
        form.append(inputField3);
        // Unlike the other numeric fields, this one and the next take their size limit from
        // constants[6].
        inputField4 = new TextField(StringCodec.decode("2CB6DC4742555F5407184E13D18F9A10031D1B5D"), String.valueOf(Config.setting4), constants[6], constants[9]);
        form.append(inputField4);
        inputField5 = new TextField(StringCodec.decode("3C94D4C25E1452F3DC1B0947525B42434816ADD4107C61100CB3DE868BAF580A"), String.valueOf(Config.setting5), constants[6], constants[9]);
        form.append(inputField5);
        form.append(StringCodec.decode("8AF5CC477141455F48381B06107D455505"));
        inputField6 = new TextField(StringCodec.decode("21314E0E44515C0A"), String.valueOf(Config.setting6), constants[8], constants[9]);
        form.append(inputField6);
        inputField7 = new TextField(StringCodec.decode("3B94D5F61058F78089CECD09570E"), String.valueOf(Config.setting7), constants[8], constants[9]);
        form.append(inputField7);
        form.append(StringCodec.decode("8AF5CC477241575648B1FE868A9944103BB3DE47605CD08BCD"));
        inputField8 = new TextField(StringCodec.decode("20254E14F68411400094D5C20A"), String.valueOf(Config.setting8), constants[8], constants[9]);
        form.append(inputField8);
        inputField9 = new TextField(StringCodec.decode("233C4E14F68411400094D5C20A"), String.valueOf(Config.setting9), constants[8], constants[9]);
        form.append(inputField9);
        form.append(StringCodec.decode("8AF5CC477241575648B1FE868A994410ACE58FDCB71465D1D3D8"));
        inputField10 = new TextField(StringCodec.decode("20254EA3A1D58AB748018FDC9D0E"), String.valueOf(Config.setting10), constants[8], constants[9]);
        form.append(inputField10);
        inputField11 = new TextField(StringCodec.decode("233C4EA3A1D58AB748018FDC9D0E"), String.valueOf(Config.setting11), constants[8], constants[9]);
        form.append(inputField11);
        // This is the only field that takes its size limit from constants[10].
        inputField12 = new TextField(StringCodec.decode("3C394EA3A1D58AB748018FDC9D0E"), String.valueOf(Config.setting12), constants[10], constants[9]);
        form.append(inputField12);
        inputField13 = new TextField(StringCodec.decode("3C1D01A49140115B001C4EA3A1D58AB748B1FF868B93114389CEC7041059D08AC91B065D"), String.valueOf(Config.setting13), constants[8], constants[9]);
        form.append(inputField13);
        form.append(StringCodec.decode("8AF5CC47605C501024B6C447785BF29148211C065E53117289CEE5"));
        inputField14 = new TextField(StringCodec.decode("3B94D5F61047505F52"), String.valueOf(Config.setting14), constants[8], constants[9]);
        form.append(inputField14);
        inputField15 = new TextField(StringCodec.decode("2AB6CF09104059D1D3FA074746F7915E0F55050F591447F3C81B094754F281D1D3EE075D"), String.valueOf(Config.setting15), constants[8], constants[9]);
        form.append(inputField15);
        inputField16 = new TextField(StringCodec.decode("3B94D5F61058D08ACF1B4E05F3955F101C1D8FDCBF5D1146ABD500000A"), String.valueOf(Config.setting16), constants[8], constants[9]);
        form.append(inputField16);
        form.append(StringCodec.decode("8AF5CC477B5CF2910B"));
        inputField17 = new TextField(StringCodec.decode("2694D5FE591445D1D2D4074753D58B97065503868BAB0B"), Config.setting17, constants[6], constants[7]);
        form.append(inputField17);
        inputField18 = new TextField(StringCodec.decode("2494D5EA5314F5A189CEFD5D"), Config.setting18, constants[6], constants[7]);
        form.append(inputField18);
        inputField19 = new TextField(StringCodec.decode("21010B0A107A59D1D2C21A5D"), Config.setting19, constants[6], constants[7]);
        form.append(inputField19);

        // Adding command's
        okCommand = new Command(StringCodec.decode("24B3DE12"), constants[11], constants[1]);
        form.addCommand(okCommand);
        cancelCommand = new Command(StringCodec.decode("2094D5C049"), constants[5], constants[1]);
        form.addCommand(cancelCommand);

        // Setting action listener
        form.setCommandListener(this);
    }
}
