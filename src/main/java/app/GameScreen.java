package app;

import app.main2.GameMidlet;
import app.main.MainCanvas;
import app.codec.Static;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

public abstract class GameScreen extends Canvas implements Runnable{
	
	private static int[] 
			sizeLimits;
	
	public static boolean 
			running;
	
	static {
		Static.regClass(116);
		cinitclone();
	}

	public GameScreen() {
		setFullScreenMode(sizeLimits[0] != 0);
		int width = super.getWidth();
		int height = super.getHeight();
		// every screen size tier currently maps to the same unit
		if(width * height >= sizeLimits[1]) {
			Screen.unit = sizeLimits[0];
			return;
		}
		if(width * height >= sizeLimits[2]) {
			Screen.unit = sizeLimits[0];
			return;
		}
		if(width * height > sizeLimits[3]) {
			Screen.unit = sizeLimits[0];
			return;
		}
		Screen.unit = sizeLimits[0];
	}
	
	@Override
	public int getWidth() {
		return super.getWidth();
	}

	@Override
	public int getHeight() {
		return super.getHeight();
	}
	
	/**
	 * Raw pixel coordinates are divided by Screen.unit before reaching subclasses, so the unit
	 * must be nonzero; with a unit of 1 they pass through unchanged.
	 */
	protected final void pointerPressed(int x, int y) {
		pressed(
				x / Screen.unit, 
				y / Screen.unit);
	}

	protected abstract void pressed(int x, int y);
	
	protected final void pointerDragged(int x, int y) {
		dragged(
				x / Screen.unit, 
				y / Screen.unit);
	}
	
	protected abstract void dragged(int x, int y); 
	
	protected final void pointerReleased(int x, int y) {
		released(
				x / Screen.unit, 
				y / Screen.unit);
	}
	
	protected abstract void released(int x, int y);

	protected abstract void update();

	/**
	 * Rounds up, so a partial unit at the edge counts as a whole one: with unit 3, width 241 gives
	 * 80 + 1 = 81, width 240 gives 80 + 0.
	 */
	public final int scaledWidth() { 
		return super.getWidth() / Screen.unit + 
				(super.getWidth() % Screen.unit == 0 ? 
						sizeLimits[4]: 
						sizeLimits[0]);
	}
	
	public final int scaledHeight() {
		return super.getHeight() / Screen.unit + 
				(super.getHeight() % Screen.unit == 0 ? 
						sizeLimits[4]: 
						sizeLimits[0]);
	}
	
	public void run() {
		boolean 
			slept;
		long 
			time,
			wait,
			elapsed,
			state;
		try { Thread.sleep(100); } catch(Exception exc) {}
		// The loop runs until clears() resets running, and the frame in progress still finishes.
		running = sizeLimits[0] != 0;
		while(running) {
			time = System.currentTimeMillis();
			update();
			repaint();
			serviceRepaints();
			elapsed = System.currentTimeMillis() - time;
			try {
				// An overrunning frame still sleeps 1 ms so other threads get time.
				if(elapsed < Timing.frameMillis) {
					// sleep out the rest of the frame, retrying if woken early
					slept = false;
					wait = Timing.frameMillis - elapsed;
					while(!slept) {
						state = System.currentTimeMillis();
						Thread.sleep(wait);
						slept = 
								System.currentTimeMillis() - 
									state >= wait;
					}
				}	else Thread.sleep(1);
			} catch(Exception exc) { exc.printStackTrace(); }
		}
	}
	
	public static void launch(GameMidlet midlet) {
		Timing.init();
		Session.load().connect();
		Player.prepare();
		// If the code made for CodeSeed.value differs from Globals.savedCode, the code form is shown
		// and the main screen is not.
		if(!Globals.savedCode.equals(CodeGenerator.generate(CodeSeed.value))) {
			Timing.codeForm.show();
			return;
		}
		Display.getDisplay(midlet).setCurrent(MainCanvas.mainScreen);
	}
	
	/**
	 * The constructor, scaledWidth() and run() all read sizeLimits, so this must run before them,
	 * and again after clears() nulls the array.
	 */
	public static void cinitclone() {
		sizeLimits = new int[5];
		sizeLimits[0] = 0x00000001;
		sizeLimits[1] = 0x001FA400;
		sizeLimits[2] = 0x000A8C00;
		sizeLimits[3] = 0x00025800;
		sizeLimits[4] = 0x00000000;
	}
	
	public static void clears() {
		sizeLimits = null;
		running = false;
	}

}
