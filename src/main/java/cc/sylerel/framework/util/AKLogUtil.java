/*
 * Sends debug lines to Android's log under the caller's tag.
 */
package cc.sylerel.framework.util;

import android.util.Log;

public class AKLogUtil {
	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}
}
