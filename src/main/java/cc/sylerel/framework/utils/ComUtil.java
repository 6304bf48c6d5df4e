package cc.sylerel.framework.utils;

import android.app.Activity;

public class ComUtil {
	/** The screen's height in pixels. */
	public static int getHpixels(Activity activity) {
		// Height in the current orientation, so it changes after a rotation.
		return activity.getResources().getDisplayMetrics().heightPixels;
	}
}
