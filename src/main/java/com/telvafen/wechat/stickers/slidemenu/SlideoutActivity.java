package com.telvafen.wechat.stickers.slidemenu;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Keeps a picture of the screen that opens the slide-out menu, and how far the menu moves it
 * aside; SlideMenuActivity shows both.
 */
public class SlideoutActivity {

	static Bitmap screenShot;
	static int shift;

	/**
	 * Call after layout, because a zero width or height makes createBitmap throw. width is in
	 * pixels.
	 */
	public static void prepare(Activity activity, int id, int width) {
		View view = activity.findViewById(id);
		screenShot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(screenShot));
		shift = width;
	}

}
