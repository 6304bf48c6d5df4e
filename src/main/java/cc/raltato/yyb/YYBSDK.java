/*
 * Wires the SDK's user and pay calls to YSDK and reports every outcome to the game through AkSDK's
 * ResultCallback. The class is a single instance. Two values hold the signed-in player: mAccount
 * and AkSDKConfig.sNewUid. login sets both only after the loading banner finishes without a
 * switch, pay reads them, and init and logout clear them. activity() and result() read from AkSDK,
 * so AkSDK.init must run before any method here.
 */
package cc.raltato.yyb;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import cc.raltato.yyb.plugin.YYBloginloadingToast;
import cc.sylerel.framework.AkSDKConfig;
import cc.sylerel.framework.bean.AkPayParam;
import cc.sylerel.openapi.AkSDK;
import cc.sylerel.publicclass.floatball.FloatBallProxy;

import com.tencent.ysdk.YSDK;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Joins the plug-ins to YSDK: sign-in, role events, lifecycle, float ball, customer service and
 * pay. Results reach the game through the SDK result callback.
 */
public class YYBSDK {
	/**
	 * Placeholder for "nobody signed in", so pay can read account fields without a null check.
	 */
	private static final YSDK.Account NO_ACCOUNT = new YSDK.Account("", "", "", "", "", "", "", "");
	private static YYBSDK sInstance;
	/**
	 * Replaced only on a completed login. init and logout reset it, and pay copies it once per
	 * order.
	 */
	private YSDK.Account mAccount = NO_ACCOUNT;

	/**
	 * Created on first use; synchronized so two first callers still share one instance.
	 */
	public static synchronized YYBSDK getInstance() {
		if (sInstance == null) {
			sInstance = new YYBSDK();
		}
		return sInstance;
	}

	/**
	 * Clears the player state before creating the float ball on AkSDK's current Activity.
	 */
	public void init() {
		mAccount = NO_ACCOUNT;
		AkSDKConfig.sNewUid = "";
		FloatBallProxy.initFloatBall(activity());
	}

	/**
	 * Reports INIT_SUCCESS, with an empty data object, as soon as YSDK.init returns.
	 */
	public void initChannelSDK() {
		YSDK.init(activity());
		result(AkSDK.INIT_SUCCESS, json());
	}

	public void login() {
		YSDK.login(new YSDK.LoginListener() {
			@Override
			public void onLogin(final YSDK.Account account) {
				new YYBloginloadingToast().Show(activity(), account.name,
						new YYBloginloadingToast.IShowLoginloadingCallBack() {
							@Override
							public void onFinished(int state, String username) {
								if (state == 2) {
									// Switch account: this account is signed out unreported. The
									// banner closes only after this returns, so sign in after it.
									YSDK.logout();
									// Each switch runs this whole method again, so every further
									// switch leads to another sign-in.
									new Handler(Looper.getMainLooper()).post(new Runnable() {
										@Override
										public void run() {
											login();
										}
									});
									return;
								}
								// Account and uid are stored before the result is sent, because
								// the game may pay from inside its LOGIN_SUCCESS callback
								// (ExampleGame does), and pay reads both.
								mAccount = account;
								AkSDKConfig.sNewUid = account.id;
								result(AkSDK.LOGIN_SUCCESS, json("uid", account.id, "account", account.name));
								// Resends stored order records now that a uid is known.
								YYBPayManager.yybRestoreOrderId();
							}
						});
			}

			@Override
			public void onFail(String msg) {
				// mAccount and the uid are left as they were, so a failed first login keeps the
				// uid "".
				result(AkSDK.LOGIN_FAIL, json("msg", msg));
			}
		});
	}

	/**
	 * YSDK is signed out first, then state is cleared, then LOGOUT_SUCCESS is sent, whatever state
	 * came before.
	 */
	public void logout() {
		YSDK.logout();
		mAccount = NO_ACCOUNT;
		AkSDKConfig.sNewUid = "";
		result(AkSDK.LOGOUT_SUCCESS, json());
	}

	/**
	 * The account is copied here, so a logout while the order is in flight does not change the
	 * name recorded or sent.
	 */
	public void pay(final AkPayParam param) {
		final YSDK.Account account = mAccount;
		YYBGet.getOrder(AkSDKConfig.sNewUid, account.loginType, account.openId, account.openKey,
				account.payToken, account.pf, account.pfKey, param, new YYBGet.Callback() {
					@Override
					public void onSuccess(JSONObject jsObj) {
						// optString yields "" when the answer has no order_id.
						param.setOrderID(jsObj.optString("order_id"));
						YSDK.pay(param.getOrderID(), param.getPrice(), new YSDK.PayListener() {
							@Override
							public void onPayResult(boolean paid, String msg) {
								// Unpaid: PAY_FAIL carries the order number and YSDK's message,
								// and no record is written.
								if (!paid) {
									result(AkSDK.PAY_FAIL, json("orderNo", param.getOrderID(), "msg", msg));
									return;
								}
								// The float price is turned into text: 6 becomes "6.0".
								String amount = String.valueOf(param.getPrice());
								// The record is stored before the server is told, so an
								// undelivered order stays for yybRestoreOrderId to resend.
								YYBPayManager.AddYYBPayOrderRecord(activity(), param.getOrderID(),
										json("uid", AkSDKConfig.sNewUid, "account", account.name,
												"cpOrderNo", param.getCpBill(), "orderNo", param.getOrderID(),
												"amount", amount, "extension", param.getExtension()).toString(),
										YYBPayManager.YYBPAY_HASORDERID);
								YYBGet.notiServer(param, account.name, param.getOrderID(),
										AkSDKConfig.sNewUid, amount, "yyb");
							}
						});
					}

					@Override
					public void Fail(String Msg) {
						// YYBGet has already told the game (result 11).
					}
				});
	}

	/**
	 * Each role event carries the current uid, "" if nobody is signed in.
	 */
	public void createRole() {
		YSDK.reportRole("createRole", AkSDKConfig.sNewUid);
	}

	public void enterGame() {
		YSDK.reportRole("enterGame", AkSDKConfig.sNewUid);
	}

	public void roleUpLevel() {
		YSDK.reportRole("roleUpLevel", AkSDKConfig.sNewUid);
	}

	public void showFloat() {
		FloatBallProxy.showFloatBall(activity());
	}

	public void closeFloat() {
		FloatBallProxy.closeFloatBall();
	}

	public void openCustomerserviceCenter() {
		activity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AkSDKConfig.sServiceUrl)));
	}

	public void onCreate(Bundle savedInstanceState) {
		YSDK.onLifecycle("onCreate");
	}

	public void onStart() {
		YSDK.onLifecycle("onStart");
	}

	/**
	 * Resume shows an existing float ball again; pause hides it.
	 */
	public void onResume() {
		YSDK.onLifecycle("onResume");
		FloatBallProxy.floatStart();
	}

	public void onPause() {
		YSDK.onLifecycle("onPause");
		FloatBallProxy.floatPause();
	}

	public void onStop() {
		YSDK.onLifecycle("onStop");
	}

	public void onRestart() {
		YSDK.onLifecycle("onRestart");
	}

	public void onDestroy() {
		YSDK.onLifecycle("onDestroy");
		FloatBallProxy.destroyFloatBall();
	}

	public void onNewIntent(Intent newIntent) {
		YSDK.onLifecycle("onNewIntent");
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		YSDK.onLifecycle("onActivityResult");
	}

	/**
	 * This channel has nothing to hand on for saved state or configuration changes.
	 */
	public void onSaveInstanceState(Bundle outState) {
	}

	public void onConfigurationChanged(Configuration newConfig) {
	}

	/**
	 * Read on every call, so it follows the latest AkSDK.init.
	 */
	private static Activity activity() {
		return AkSDK.getInstance().getActivity();
	}

	private static void result(int code, JSONObject data) {
		AkSDK.getInstance().getResultCallback().onResult(code, data);
	}

	/** Builds a JSON object from key, value pairs. */
	private static JSONObject json(String... pairs) {
		// Arguments are read two at a time as key then value: json("uid", "7", "account", "seven")
		// gives {"uid":"7","account":"seven"}. A JSONException is printed and the object built so
		// far is returned.
		JSONObject js = new JSONObject();
		try {
			for (int i = 0; i < pairs.length; i += 2) {
				js.put(pairs[i], pairs[i + 1]);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js;
	}
}
