/*
 * Draws a looping sprite animation at the player's position when an option enables it. The static
 * initializer builds a six-entry layout table, sizes the image array from it and reads the enable
 * flag. loadTiles fills empty slots from numbered resources, and paint steps through the frames
 * every 100 ms, drawing only the current one. clears nulls the table and array, so cinitclone must
 * run again before paint or loadTiles.
 */
package codec;

import app.Player;
import app.Options;
import app.StringCodec;
import app.codec.Static;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ImageCache {
   private static long lastCheck;
   public static boolean started;
   private static int step;
   private static int[] layout;
   private static Image[] tiles;

   static {
      Static.regClass(14);
      cinitclone();
   }

   public static void paint(Graphics surface) {
      Player.get();
      Player.get();
      if (started) {
         // advance the animation frame at most every 100 ms, wrapping after the last one
         if (System.currentTimeMillis() - lastCheck >= 100L) {
            lastCheck = System.currentTimeMillis();
            // With layout[2] = 5 and a reset to 0, step cycles 0 through 5, one step per slot.
            if (step >= layout[2]) {
               step = layout[0];
            } else {
               ++step;
            }
         }

         for(int i = layout[0]; i < layout[1]; ++i) {
            if (tiles[i] != null && i == step) {
               // Transform 2 (mirror) applies when direction equals 1. Anchor 33 is horizontally
               // centred and bottom, placed 5 pixels below the player's y.
               surface.drawRegion(tiles[i], layout[0], layout[0], tiles[i].getWidth(), tiles[i].getHeight(), Player.get().direction == layout[3] ? layout[4] : layout[0], Player.get().x, Player.get().y + layout[2], layout[5]);
            }
         }
      }

   }

   public static void cinitclone() {
      initLayout();
      step = layout[0];
      tiles = new Image[layout[1]];
      started = Options.isEnabled(StringCodec.decode("381407094475444209"));
   }

   private static void initLayout() {
      layout = new int[6];
      layout[0] = 0;
      layout[1] = 6;
      layout[2] = 5;
      layout[3] = 1;
      layout[4] = 2;
      layout[5] = 33;
   }

   public static void loadTiles() {
      try {
         // load every frame image that is not loaded yet; errors are ignored
         for(int i = layout[0]; i < tiles.length; ++i) {
            if (tiles[i] == null) {
               // One failing load ends the loop, so later slots stay null until a later call;
               // paint skips null slots.
               tiles[i] = Image.createImage((new StringBuilder(StringCodec.decode("471008015557455409010F4843414251061A41"))).append(i).append(StringCodec.decode("46050000")).toString());
            }
         }
      } catch (Exception e) {
      }

   }

   public static void clears() {
      lastCheck = 0L;
      started = false;
      step = 0;
      layout = null;
      tiles = null;
   }
}
