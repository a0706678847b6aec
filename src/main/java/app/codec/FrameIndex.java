/*
 * Holds an array of frames next to a separate int count.
 */
package app.codec;

import d.AnimFrame;

public final class FrameIndex {
  public AnimFrame[] frames;
  public int count;
}
