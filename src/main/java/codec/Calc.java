package codec;

import app.Actions;
import app.Player;
import app.Numbers;
import app.codec.Static;
import app.main.MainCanvas;

public final class Calc {

   int[] tables;

   public int tableSize;

   public int count;

   public int state;

   public int maxLen;

   public int inLen;

   public int lastSym;

   public int prevSym;

   public int checksum;

   public int bitCount;

   public int writePos;

   public int blockSize;

   public short blockIndex;

   public int x;

   public int y;

   public int window;

   int outLen;
   static {
      Static.regClass(64);
      cinitclone();
   }

   /**
    * No initializer here, so the values cinitclone stores from the static block above are kept.
    */
   private static int[] OFFSETS;

   public static void cinitclone() {
      OFFSETS = new int[9];
      OFFSETS[0] = -1;
      OFFSETS[1] = 0;
      OFFSETS[2] = 4;
      OFFSETS[3] = 1;
      OFFSETS[4] = 2;
      OFFSETS[5] = 3;
      OFFSETS[6] = 60;
      OFFSETS[7] = 10;
      OFFSETS[8] = 5;
   }

   public Calc() {
      new Player();
      this.maxLen = OFFSETS[0];
      this.tableSize = OFFSETS[1];
      this.count = OFFSETS[1];
      // Resulting table: {0, 1, 2, 1}.
      int[] values = new int[OFFSETS[2]];
      values[OFFSETS[3]] = OFFSETS[3];
      values[OFFSETS[4]] = OFFSETS[4];
      values[OFFSETS[5]] = OFFSETS[3];
      this.tables = values;
      this.state = Numbers.randomBetween(OFFSETS[1], OFFSETS[5]);
   }

   public static void clears() {
      // After this call, constructing a Calc or calling draw throws NullPointerException,
      // since both index OFFSETS.
      OFFSETS = null;
   }

   public final void setup(int maxLen, int[] tables, int tableSize, int count) {
      // A non-positive maxLen leaves all four fields unchanged, tables included, so a new Calc
      // keeps its defaults (maxLen -1).
      if (maxLen <= 0) {
         return;
      }
      this.maxLen = maxLen;
      this.tables = tables;
      this.tableSize = tableSize;
      this.count = count;
   }

   public final void draw() {
      // shifted by one while the tick counter modulo 10 is above 5
      Actions.drawSprite(OFFSETS[6], this.x, this.y + OFFSETS[5] + (MainCanvas.ticks % OFFSETS[7] > OFFSETS[8] ? OFFSETS[3] : OFFSETS[1]), OFFSETS[3]);
   }

}
