/*
 * Holds one animation frame: an image, an offset and a mode byte. Both constructors copy default
 * value and mode from a static two-entry table that cinitclone fills; after clears empties it,
 * cinitclone must run again before any construction.
 */
package app.codec;

import app.Player;

import javax.microedition.lcdui.Image;

public final class AnimFrame {

  public  Image image;
  public  long offset;
  public  byte mode;
  private static int[] table;
  public  int value;
                
  public AnimFrame() {
    this.value  = table[0];
    this.offset =  -1;
    this.mode   = (byte)table[1];
    Player.prepare();
  }

  public AnimFrame(Image i, byte m) {
    this.value  = table[0];
    this.offset =  -1;
    this.mode   = (byte)table[1];
    Player.prepare();
    this.image  = i;
    // Supplying an image moves offset from -1 to 0.
    this.offset = 0;
    this.mode   = m;
  }

  static {
    Static.regClass(99);
    cinitclone();
  }

  public static void cinitclone() {
    table = new int [] { 0,1 };
  }

  public static void clears() {
    table = null;
  }
                    
}
