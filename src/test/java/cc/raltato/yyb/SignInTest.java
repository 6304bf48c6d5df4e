package cc.raltato.yyb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cc.raltato.yyb.plugin.YYBPayPlugin;
import cc.raltato.yyb.plugin.YYBUserPlugin;
import cc.sylerel.framework.AkSDKConfig;
import cc.sylerel.framework.plugin.IUserPlugin;
import cc.sylerel.openapi.AkSDK;

import com.tencent.ysdk.YSDK;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SignInTest extends SdkTestCase {
	@Test
	public void startCreatesThePluginsAndTellsTheGame() {
		assertTrue(AkSDK.getInstance().getUserPlugin() instanceof YYBUserPlugin);
		assertTrue(AkSDK.getInstance().getPayPlugin() instanceof YYBPayPlugin);
		assertEquals(Arrays.asList(AkSDK.INIT_SUCCESS), codes);
		// Setup touched YSDK only through init.
		assertEquals(Arrays.asList("init"), YSDK.calls());
	}

	@Test
	public void loginIsReportedOnceEvenWhenTimerTicksQueueUp() throws Exception {
		YSDK.setAccount(new YSDK.Account("7", "seven", "qq", "open7", "key", "token", "pf", "pfkey"));
		user().login();
		// The main thread runs late: three banner ticks are queued before it runs them.
		Thread.sleep(3500);
		// Runs every piled-up main-thread task at once.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, Collections.frequency(codes, AkSDK.LOGIN_SUCCESS));
		assertEquals("7", data.get(codes.indexOf(AkSDK.LOGIN_SUCCESS)).getString("uid"));
		assertEquals("7", AkSDKConfig.sNewUid);
	}

	@Test
	public void loginWithNoAccountFails() {
		user().login();
		assertEquals(Arrays.asList(AkSDK.INIT_SUCCESS, AkSDK.LOGIN_FAIL), codes);
		assertEquals("", AkSDKConfig.sNewUid);
	}

	@Test
	public void switchAccountSignsInAgainAndReportsOnlyTheSecond() throws Exception {
		YSDK.setAccount(new YSDK.Account("1", "first", "qq", "open1", "key", "token", "pf", "pfkey"));
		user().login();
		// Set before the click, so the sign-in that follows the switch gets account "2".
		YSDK.setAccount(new YSDK.Account("2", "second", "qq", "open2", "key", "token", "pf", "pfkey"));
		// The banner's switch button is what makes YYBSDK.login take its state 2 path.
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_dkm_swtich_account).performClick();
		assertEquals("2", waitFor(AkSDK.LOGIN_SUCCESS).getString("uid"));
		assertEquals(1, Collections.frequency(codes, AkSDK.LOGIN_SUCCESS));
		// The log shows YSDK sign-out before the second sign-in, and nothing reported for the
		// first.
		assertEquals(Arrays.asList("init", "login", "logout", "login"), YSDK.calls());
	}

	@Test
	public void logoutSignsOutAndTellsTheGame() {
		login("3");
		user().logout();
		assertEquals(AkSDK.LOGOUT_SUCCESS, (int) codes.get(codes.size() - 1));
		assertEquals("", AkSDKConfig.sNewUid);
		assertEquals("logout", YSDK.calls().get(YSDK.calls().size() - 1));
	}

	@Test
	public void roleEventsReachYsdkWithTheUid() {
		login("5");
		user().createRole();
		user().enterGame();
		user().roleUpLevel();
		// containsAll is used because the log also holds init and login entries.
		assertTrue(YSDK.calls().containsAll(Arrays.asList("createRole 5", "enterGame 5", "roleUpLevel 5")));
	}

	@Test
	public void lifecycleReachesYsdk() {
		// Null arguments are fine, since the forwarding ignores them.
		user().onCreate(null);
		user().onStart();
		user().onResume();
		user().onPause();
		user().onStop();
		user().onRestart();
		user().onNewIntent(null);
		user().onActivityResult(1, 2, null);
		user().onDestroy();
		// Same order as the calls above, after setup's init.
		assertEquals(Arrays.asList("init", "onCreate", "onStart", "onResume", "onPause", "onStop",
				"onRestart", "onNewIntent", "onActivityResult", "onDestroy"), YSDK.calls());
	}

	private static IUserPlugin user() {
		return AkSDK.getInstance().getUserPlugin();
	}
}
