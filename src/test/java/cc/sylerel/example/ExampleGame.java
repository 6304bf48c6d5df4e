/*
 * A minimal host Activity that runs the SDK end to end. AkSDK.init must come first, because user()
 * returns the plug-in created there. Every later call goes through that plug-in. Payment starts
 * from the result callback on LOGIN_SUCCESS, after YYBSDK has stored the account and uid. Each
 * result code is also kept in results.
 */
package cc.sylerel.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cc.sylerel.framework.bean.AkPayParam;
import cc.sylerel.framework.plugin.IUserPlugin;
import cc.sylerel.openapi.AkSDK;

import com.tencent.ysdk.YSDK;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Example game: the host's part and no more. It initialises the SDK with the order server's
 * address from its Intent, forwards its lifecycle, signs in, shows the float ball, pays one order
 * and prints every result its callback receives.
 */
public class ExampleGame extends Activity {
	/**
	 * Package-private, so code in this package can read the codes received.
	 */
	final List<Integer> results = new ArrayList<Integer>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		JSONObject settings = new JSONObject();
		try {
			// The order server's address comes from the launching Intent.
			settings.put("order_url", getIntent().getStringExtra("order_url"));
			settings.put("service_url", "http://localhost/service");
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
		AkSDK.getInstance().init(this, settings, new AkSDK.ResultCallback() {
			@Override
			public void onResult(int code, JSONObject data) {
				System.out.println("result " + code + " " + data);
				results.add(code);
				// By the time this code arrives, the account and uid that pay reads are already
				// set.
				if (code == AkSDK.LOGIN_SUCCESS) {
					user().showFloat();
					AkPayParam param = new AkPayParam();
					param.setPrice(6);
					param.setCpBill("cp-0001");
					param.setExtension("server 1");
					AkSDK.getInstance().getPayPlugin().pay(param);
				}
			}
		});
		// Forwarded only after init, since the plug-in does not exist before it.
		user().onCreate(savedInstanceState);
		// The player signs in to YSDK's stand-in with this account.
		YSDK.setAccount(new YSDK.Account("10001", "player", "qq", "open-10001", "key", "token", "pf", "pfkey"));
		user().login();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Each lifecycle method calls super first, then forwards to the plug-in.
		user().onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		user().onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		user().onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		user().onStop();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		user().onRestart();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		user().onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		user().onNewIntent(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		user().onActivityResult(requestCode, resultCode, data);
	}

	private static IUserPlugin user() {
		return AkSDK.getInstance().getUserPlugin();
	}
}
