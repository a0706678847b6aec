package app.codec;

/**
 * frames starts null and count 0; count is stored apart from frames.length.
 */
public final class FrameIndex {
  public Frame[] frames;
  public int count;
}
