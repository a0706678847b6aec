/*
 * Public mutable fields grouping one- and two-dimensional short tables with a bit count, checksum
 * and version.
 */
package codec;

public final class CodecTables {


    public short[] lengths;


    public short[] offsets;
 
  
    public short[] symbols;

    public short[][] codeTable;


    public short[][] symbolTable;


    public short[] codeLengths;
    
 
    public int bitCount;


    public short checksum;
    
    
    public short version;
}
