package cc.sylerel.framework.util;

import android.content.Context;

/**
 * Finds the SDK's resources by name in the game's package; 0 when there is none.
 */
public class ResourcesUtil {
	public static int getStyleId(Context context, String name) {
		return getId(context, name, "style");
	}

	public static int getLayoutId(Context context, String name) {
		return getId(context, name, "layout");
	}

	public static int getViewID(Context context, String name) {
		return getId(context, name, "id");
	}

	private static int getId(Context context, String name, String type) {
		// Looks up by name in the game's own package, so the SDK's resources must be merged into
		// the game's.
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}
