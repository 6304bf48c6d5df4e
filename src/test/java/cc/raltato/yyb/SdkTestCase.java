package cc.raltato.yyb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import cc.sylerel.openapi.AkSDK;
import cc.sylerel.server.OrderServer;

import com.tencent.ysdk.YSDK;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

/**
 * Starts the order server stand-in and the SDK on a plain Activity, as a game does, and records
 * every result the game's callback hears.
 */
public abstract class SdkTestCase {
	protected final List<Integer> codes = new ArrayList<Integer>();
	protected final List<JSONObject> data = new ArrayList<JSONObject>();
	protected OrderServer server;
	protected Activity activity;

	@Before
	public void startSdk() throws Exception {
		// Port 0 lets the server take any free port; getPort gives the one it took.
		server = new OrderServer(0);
		// setup runs the Activity through create, start and resume.
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		JSONObject settings = new JSONObject().put("order_url", "http://localhost:" + server.getPort())
				.put("service_url", "http://localhost/service");
		// init reports INIT_SUCCESS, so every test starts with 1 in codes.
		AkSDK.getInstance().init(activity, settings, new AkSDK.ResultCallback() {
			@Override
			public void onResult(int code, JSONObject js) {
				codes.add(code);
				data.add(js);
			}
		});
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Signs in the given account and waits for the game to hear of it. */
	protected void login(String uid) {
		// The name is "name" plus the uid: uid "9" signs in as "name9".
		YSDK.setAccount(new YSDK.Account(uid, "name" + uid, "qq", "open" + uid, "key", "token", "pf", "pfkey"));
		AkSDK.getInstance().getUserPlugin().login();
		waitFor(AkSDK.LOGIN_SUCCESS);
	}

	/** Runs the main thread until the game has heard code, and returns what came with it. */
	protected JSONObject waitFor(int code) {
		until(() -> codes.contains(code));
		// Returns the data for the first time code was heard. codes and data grow together by
		// index, so tests clear both at once.
		return data.get(codes.indexOf(code));
	}

	/** Runs the main thread until done holds, for ten seconds at the most. */
	public static void until(BooleanSupplier done) {
		// 1000 rounds of 10 ms each: about ten seconds.
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
		// Runs whatever the last round posted, also when time ran out.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
