/*
 * Keeps static phase and state flags that isReady sets to the mark values, while a polling thread
 * checks them once a second as long as running is true and passes state to the BlobMonitor
 * singleton when phase is marked but state is not.
 */
package app.codec;

public final class BlobMarkThread extends Thread {
  public static boolean running;
  private static int state;
  private static int phase;
  private static int[] values;

  // The first call marks phase and state and reports true; later calls report false until clears().
  public static boolean isReady() {
    if (phase == BlobMarkers.PHASE_MARK && state == BlobMarkers.STATE_MARK) {
      return values[0] != 0;
    }

    phase = BlobMarkers.PHASE_MARK;
    state = BlobMarkers.STATE_MARK;
    return values[1] != 0;
  }

  public static void cinitclone() {
    initStatics();
  }

  private static void initStatics() {
    // values[1] gives the result of the first isReady call and values[0] the result of each later
    // call.
    values = new int[2];
    values[0] = 0;
    values[1] = 1;
  }

  @Override
  public final void run() {
    try {
      while (running) {
        if (phase == BlobMarkers.PHASE_MARK && state != BlobMarkers.STATE_MARK) {
          BlobMonitor.getInstance().update(state);
        }
        Thread.sleep(1000L);
      }
    } catch (Exception exception) {
    }
  }

  public static void clears() {
    values = null;
    running = false;
    state = 0;
    phase = 0;
  }

  static {
    Static.regClass(49);
    cinitclone();
  }
}
