/*
 * Robolectric tests of the float ball and customer service, driven through the user plug-in that
 * SdkTestCase's AkSDK.init creates. They check the ball's view after show, close, pause and
 * resume. They check that the red dot follows the signed-in uid, and that the service page opens
 * as a view Intent.
 */
package cc.raltato.yyb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import cc.sylerel.framework.AkSDKConfig;
import cc.sylerel.framework.plugin.IUserPlugin;
import cc.sylerel.openapi.AkSDK;
import cc.sylerel.publicclass.floatball.FloatBallProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FloatBallTest extends SdkTestCase {

	@Test
	public void ballIsShownOnTheActivityAndGoneAfterClose() {
		user().showFloat();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.dkm_float_ball).getVisibility());
		user().closeFloat();
		// Close detaches the view, so the lookup finds nothing rather than a hidden view.
		assertNull(activity.findViewById(R.id.dkm_float_ball));
	}

	@Test
	public void ballHidesWhilePausedAndComesBackOnResume() {
		user().showFloat();
		user().onPause();
		assertEquals(View.GONE, activity.findViewById(R.id.dkm_float_ball).getVisibility());
		user().onResume();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.dkm_float_ball).getVisibility());
	}

	@Test
	public void dotIsKeptPerUid() {
		AkSDKConfig.sNewUid = "a";
		user().showFloat();
		// The uid is "a", and isShowDot reads the signed-in uid, so a dot set for "b" stays off.
		FloatBallProxy.setDotVis(true, "b");
		assertFalse(FloatBallProxy.isShowDot());
		assertEquals(View.GONE, activity.findViewById(R.id.dkm_float_dot).getVisibility());
		FloatBallProxy.setDotVis(true, "a");
		assertTrue(FloatBallProxy.isShowDot());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.dkm_float_dot).getVisibility());
	}

	@Test
	public void customerServicePageIsOpened() {
		user().openCustomerserviceCenter();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// This address is the service_url that SdkTestCase passes to AkSDK.init.
		assertEquals("http://localhost/service", intent.getDataString());
	}

	private static IUserPlugin user() {
		return AkSDK.getInstance().getUserPlugin();
	}
}
