/*
 * Abstract full-screen canvas that runs a fixed-rate frame loop: it calls the subclass's tick,
 * repaints, then waits out the rest of Timing.frameMillis. Pointer coordinates are divided by
 * Screen.unit before being passed to onPress, onDrag and onRelease. The static sizeLimits table is
 * filled when the class loads and sets the full-screen flag, the running flag and Screen.unit.
 * clears empties the table and stops the loop.
 */
package app;

import app.main.GameMidlet;
import app.main.MainCanvas;
import app.codec.Static;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

public abstract class Engine extends Canvas implements Runnable {
	private static int[] sizeLimits;

	public static boolean running;

	static {
		Static.regClass(116);
		initSizeLimits();
	}

	protected abstract void tick();

	public void run() {
		try {
			// Waits 100 ms before the first frame.
			Thread.sleep(100);
		} catch (Exception ignored) {
		}
		running = sizeLimits[0] != 0;
		while (running) {
			long startTime = System.currentTimeMillis();

			tick();

			repaint();
			// Blocks until painting finishes, so the measured frame time includes drawing.
			serviceRepaints();

			long passed = System.currentTimeMillis() - startTime;
			try {
				if (passed < Timing.frameMillis) {
					// Repeats when a sleep returns early; each pass checks only its own sleep
					// against the full remaining time.
					do {
						startTime = System.currentTimeMillis();
						Thread.sleep(Timing.frameMillis - passed);
					} while (System.currentTimeMillis() - startTime < Timing.frameMillis - passed);
					continue;
				}
				// Over budget: yields 1 ms before the next frame.
				Thread.sleep(1);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public int getWidth() {
		return super.getWidth();
	}

	public int getHeight() {
		return super.getHeight();
	}

	public final int scaledWidth() {
		int w;
		
		// Rounds up: a width of 241 at unit 2 gives 120 + 1 = 121 cells.
		return (w = super.getWidth()) / Screen.unit + (w % Screen.unit == 0 ? Engine.sizeLimits[4] : Engine.sizeLimits[0]);
	}

	public final int scaledHeight() {
		int h;
		
		return (h = super.getHeight()) / Screen.unit + (h % Screen.unit == 0 ? Engine.sizeLimits[4] : Engine.sizeLimits[0]);
	}

	public Engine() {
		setFullScreenMode(sizeLimits[0] != 0);		

		int w = super.getWidth();
		int h = super.getHeight();		
		
		// Every branch sets Screen.unit to sizeLimits[0], which is 1.
		if (w * h >= sizeLimits[1])
			Screen.unit = sizeLimits[0];
		else if (w * h >= sizeLimits[2])
			Screen.unit = sizeLimits[0];
		else if (w * h > sizeLimits[3])
			Screen.unit = sizeLimits[0];
		else
			Screen.unit = sizeLimits[0];
	}

	protected final void pointerPressed(int x, int y) {
		onPress(x / Screen.unit, y / Screen.unit);
	}

	protected final void pointerDragged(int x, int y) {
		onDrag(x / Screen.unit, y / Screen.unit);
	}

	protected final void pointerReleased(int x, int y) {
		onRelease(x / Screen.unit, y / Screen.unit);
	}

	protected abstract void onPress(int x, int y);

	protected abstract void onDrag(int x, int y);

	protected abstract void onRelease(int x, int y);

	 public static void initSizeLimits() {
		sizeLimits = new int[5];
		sizeLimits[0] = 1;
		sizeLimits[1] = 2073600;
		sizeLimits[2] = 691200;
		sizeLimits[3] = 153600;
		sizeLimits[4] = 0;
	}

	public static void start(GameMidlet game) {
		Timing.init();
		Session.load().connect();
		Player.prepare();
		// Shows the main screen only when the saved code equals the one generated from
		// CodeSeed.value; otherwise shows the code form.
		if (Globals.savedCode.equals(CodeGenerator.generate(CodeSeed.value))) {
			Display.getDisplay(game).setCurrent(MainCanvas.mainScreen);
		} else {
			Timing.codeForm.show();
		}
	}

	public static void clears() {
		// Clearing running ends run after its current frame.
		sizeLimits = null;
		running = false;
	}
}
