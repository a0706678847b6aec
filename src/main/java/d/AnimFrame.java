/*
 * Holds one animation image with its kind and frame time; index and the default kind are read from
 * a static table filled at class load.
 */
package d;

import app.Player;
import app.codec.Static;

import javax.microedition.lcdui.Image;

public final class AnimFrame {
	public int index = codes[0];
	public Image image;
	public long frameTime = -1;
	public byte kind;
	public AnimFrame(Image image, byte kind) {
		super();
		this.kind = (byte) codes[1];
		Player.prepare();
		this.image = image;
		frameTime = 0;
		this.kind = kind;
	}

	public AnimFrame() {
		super();
		this.kind = (byte) codes[1];
		Player.prepare();
	}

	private static int[] codes;

	/**
	 * Constructing after this throws, since field defaults read codes.
	 */
	public static void clears() { codes = null; }

	public static void cinitclone(){
		codes = new int[2];
		codes[0] = 0;
		codes[1] = 1;
	}
static {
	Static.regClass(0x63);//99
	cinitclone();
}
}
