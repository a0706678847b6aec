/*
 * A holder for two short arrays and one byte array, all public.
 */
package app.state;

public final class StateBuffers {
    public short[] shortsA;
    public short[] shortsB;
    public byte[] bytes;
}
