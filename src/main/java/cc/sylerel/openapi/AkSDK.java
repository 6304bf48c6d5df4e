package cc.sylerel.openapi;

import android.app.Activity;

import cc.raltato.yyb.plugin.YYBPayPlugin;
import cc.raltato.yyb.plugin.YYBUserPlugin;
import cc.sylerel.framework.AkSDKConfig;
import cc.sylerel.framework.plugin.IPayPlugin;
import cc.sylerel.framework.plugin.IUserPlugin;

import org.json.JSONObject;

/**
 * The game's one entry point: init creates the channel's plug-ins with the game's Activity, and
 * the game reaches sign-in, pay and the lifecycle through them. Every result reaches the game
 * through its ResultCallback.
 */
public class AkSDK {
	public static final int INIT_SUCCESS = 1;
	public static final int LOGIN_SUCCESS = 2;
	public static final int LOGIN_FAIL = 3;
	public static final int LOGOUT_SUCCESS = 4;
	/**
	 * The game also hears 9 when a paid order is delivered and 11 when no order could be created;
	 * neither has a constant here.
	 */
	public static final int PAY_FAIL = 10;

	public interface ResultCallback {
		public void onResult(int code, JSONObject data);
	}

	private static AkSDK sInstance;
	private Activity mActivity;
	private ResultCallback mResultCallback;
	private IUserPlugin mUserPlugin;
	private IPayPlugin mPayPlugin;

	public static synchronized AkSDK getInstance() {
		if (sInstance == null) {
			sInstance = new AkSDK();
		}
		return sInstance;
	}

	/**
	 * The settings are order_url, the order server's address, and service_url, the customer
	 * service page.
	 */
	public void init(Activity activity, JSONObject settings, ResultCallback callback) {
		// The callback and addresses are set before initChannelSDK, which reports INIT_SUCCESS
		// through the callback at once. A missing setting becomes "".
		mActivity = activity;
		mResultCallback = callback;
		AkSDKConfig.sOrderUrl = settings.optString("order_url");
		AkSDKConfig.sServiceUrl = settings.optString("service_url");
		// Calling init again replaces both plug-ins.
		mUserPlugin = new YYBUserPlugin(activity);
		mPayPlugin = new YYBPayPlugin(activity);
		mUserPlugin.initChannelSDK();
	}

	public Activity getActivity() {
		return mActivity;
	}

	public ResultCallback getResultCallback() {
		return mResultCallback;
	}

	public IUserPlugin getUserPlugin() {
		return mUserPlugin;
	}

	public IPayPlugin getPayPlugin() {
		return mPayPlugin;
	}
}
