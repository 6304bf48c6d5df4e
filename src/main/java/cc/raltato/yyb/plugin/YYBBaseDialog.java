/*
 * Base dialog that keeps the system bars hidden while it is shown. Both constructors post
 * mHideRunnable once and register a listener that posts it again whenever the bars' visibility
 * changes, so bars that reappear are hidden again.
 */
package cc.raltato.yyb.plugin;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class YYBBaseDialog extends Dialog {
	/**
	 * Static, so every instance shares it. Each constructor replaces it with a Handler on the
	 * calling thread's Looper, which must exist.
	 */
	private static Handler sHandler;

	Runnable mHideRunnable = new Runnable() {
		@TargetApi(Build.VERSION_CODES.HONEYCOMB)
		@Override
		public void run() {
	            int flags;
				// From KitKat on, the status bar is hidden too and IMMERSIVE is added; older
				// versions only hide the navigation bar.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
	                flags = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
	                        | View.SYSTEM_UI_FLAG_FULLSCREEN
	                        | View.SYSTEM_UI_FLAG_IMMERSIVE);
	          }else{
	              flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
	          }
			
			getWindow().getDecorView().setSystemUiVisibility(flags);

		}
	};
	
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public YYBBaseDialog(Context context) {
		super(context);
		// Stretches the window to fill the screen in both directions.
		getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
		
		sHandler  = new Handler();
		sHandler.post(mHideRunnable);
	
		View decorView = getWindow().getDecorView();
		decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
			@Override
			public void onSystemUiVisibilityChange(int visibility) {
				// Note that system bars will only be "visible" if none of the
				// LOW_PROFILE, HIDE_NAVIGATION, or FULLSCREEN flags are set.
				sHandler.post(mHideRunnable);
			}
		});
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public YYBBaseDialog(Context context, int Style) {
		super(context, Style);
		// Both calls ask for no title bar, and they must run before any content is set.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The back key and a touch outside cannot close this dialog; only code can dismiss it.
		setCanceledOnTouchOutside(false);
		setCancelable(false);

		sHandler  = new Handler();
		sHandler.post(mHideRunnable);
	
		View decorView = getWindow().getDecorView();
		decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
			@Override
			public void onSystemUiVisibilityChange(int visibility) {
				// Note that system bars will only be "visible" if none of the
				// LOW_PROFILE, HIDE_NAVIGATION, or FULLSCREEN flags are set.
				sHandler.post(mHideRunnable);
			}
		});

	}

	

	
}
