package app.main;

import app.Actions;
import app.Client;
import app.Codec;
import app.Dispatcher;
import app.Engine;
import app.EntryListener;
import app.Player;
import app.Menu;
import app.MenuBuilder;
import app.RenderContext;
import app.SlotList;
import app.TextFont;
import app.codec.BlobMarkThread;
import app.codec.PollerThread;
import app.codec.ShopPanel;
import app.codec.TimerList;
import app.state.StateList;
import app.state.StateMonitor;
import app.state.StateThread;
import app.state.Ticker;

import d.Grid;
import d.GridPainter;
import d.ImageCache;
import d.StateBase;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

/**
 * The main canvas of the program and the static hub its screens read.
 */
public final class MainCanvas extends Engine {
    public static MainCanvas mainScreen;
    public static Player player;
    /** The screen that forms return to when they close. */
    public static Displayable returnScreen;
    /** The message line of the canvas. */
    public static String message;
    /** The open window of the canvas, or null. */
    public static Object activeWindow;
    /** The input box opens its text box as soon as it takes a setting. */
    public static boolean focusOnOpen = true;
    /** The list of commands the canvas shows. */
    public static final Menu menuRegistry = new Menu();
    /** The last pointer position, in units. */
    public static int pointerX;
    public static int pointerY;
    /** The touch flag, a pending press, and a drag in progress. */
    public static boolean touchScreen;
    public static boolean pressing;
    public static boolean dragging;
    /** The size of the canvas in pixels. */
    public static int screenWidth;
    public static int screenHeight;
    /** The grid the grid painter draws. */
    public static Grid grid = new Grid();
    public static final RenderContext context = new RenderContext();
    // The time of the current frame.
    public static long currentStamp;
    public static int primaryValue;
    public static int secondaryValue;
    /** What takes the actions of the program, such as Codec's periodic one. */
    public static EntryListener controller;
    /** The frames run so far. */
    public static int ticks;

    public MainCanvas() {
        mainScreen = this;
        returnScreen = this;
        touchScreen = hasPointerEvents();
        screenWidth = getWidth();
        screenHeight = getHeight();
        ImageCache.loadImages();
        controller = Dispatcher.getDefault();
    }

    private static boolean threadsStarted;

    // The background threads start when the canvas is first shown, behind the code check, and
    // run until their clears().
    protected void showNotify() {
        if (!threadsStarted) {
            threadsStarted = true;
            StateThread.running = StateMonitor.running = Ticker.running = PollerThread.running = BlobMarkThread.running = true;
            new StateThread().start();
            new StateMonitor().start();
            new Ticker().start();
            new PollerThread().start();
            new BlobMarkThread().start();
        }
    }

    public static void refresh() {
        if (mainScreen != null) {
            mainScreen.repaint();
        }
    }

    public static void showMessages() {
        activeWindow = SlotList.entries;
    }

    /** Tells whether the last pointer position lies on a button at x, y of the given style. */
    public static boolean isPointerOn(int x, int y, int[] layout, int style) {
        return pointerX >= x && pointerY >= y && pointerX < x + (style == layout[0] ? layout[2] : layout[9])
                && pointerY < y + layout[13];
    }

    public static void showMessage(String text) {
        message = text;
    }

    protected void tick() {
        currentStamp = System.currentTimeMillis();
        ticks++;
        Codec.tick();
        TimerList.tickAll();
        StateList.resetAll();
        StateBase.advanceAll();
    }

    protected void paint(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, getWidth(), getHeight());
        context.graphics = g;
        if (GridPainter.ready) {
            GridPainter.drawCells(context);
        }
        ImageCache.drawFrame(g);
        Actions.graphics = g;
        StateList.applyAllLists(g);
        StateBase.drawAll(g);
        TimerList.paintAll(g);
        if (message != null) {
            TextFont.DEFAULT.drawString(g, message, 0, 0, 0);
        }
        menuRegistry.paint(g);
        if (Client.getInstance().inputBox.state != 0) {
            TextFont.DEFAULT.drawString(g, Client.getInstance().inputBox.label, 0, getHeight() / 2, 0);
        }
        paintMessages(g);
        if (activeWindow instanceof ShopPanel) {
            ((ShopPanel) activeWindow).paint(g);
        }
    }

    /** Draws the message list, one entry every 24 pixels, while it is the open window. */
    private static void paintMessages(Graphics g) {
        if (activeWindow != null && activeWindow == SlotList.entries) {
            for (int i = 0; i < SlotList.entries.size(); i++) {
                SlotList entry = (SlotList) SlotList.entries.elementAt(i);
                entry.updateElapsed();
                entry.draw(g, 0, i * 24);
            }
        }
    }

    protected void onPress(int x, int y) {
        pointerX = x;
        pointerY = y;
        pressing = true;
        if (activeWindow instanceof ShopPanel) {
            ((ShopPanel) activeWindow).press(y);
            if (((ShopPanel) activeWindow).exitX != 0) {
                activeWindow = null;
            }
        } else if (activeWindow != null) {
            activeWindow = null;
        } else if (menuRegistry.entries == null) {
            MenuBuilder.instance.buildMenu();
        } else {
            menuRegistry.press();
        }
        pressing = false;
    }

    protected void onDrag(int x, int y) {
        if (activeWindow instanceof ShopPanel && ShopPanel.scroller != null) {
            ShopPanel.scroller.scroll(pointerY - y);
        }
        pointerX = x;
        pointerY = y;
        dragging = true;
    }

    protected void onRelease(int x, int y) {
        dragging = false;
    }

    protected void keyPressed(int keyCode) {
        int action = getGameAction(keyCode);
        if (activeWindow != null) {
            activeWindow = null;
        } else if (action == UP || action == DOWN) {
            menuRegistry.move(action == UP ? -1 : 1);
        } else if (action == FIRE) {
            menuRegistry.fire();
        } else if (menuRegistry.entries == null) {
            MenuBuilder.instance.buildMenu();
        }
    }
}
