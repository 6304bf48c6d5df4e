package cc.sylerel.example;

import android.content.Intent;

import cc.raltato.yyb.SdkTestCase;
import cc.sylerel.server.OrderServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the example game under Robolectric (README: the run command), with the order server
 * stand-in on localhost at -Dorder.port (a free port by default).
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleGameRun {

	@Test
	public void run() throws Exception {
		// Port 0 picks a free port, so the URL must use getPort rather than the property.
		OrderServer server = new OrderServer(Integer.getInteger("order.port", 0));
		Intent intent = new Intent().putExtra("order_url", "http://localhost:" + server.getPort());
		// setup() takes the activity through create, start and resume with the order URL in its
		// intent.
		ActivityController<ExampleGame> game = Robolectric.buildActivity(ExampleGame.class, intent).setup();
		// Pay ends in 9 (paid), 10 (not paid) or 11 (no order).
		SdkTestCase.until(() -> game.get().results.stream().anyMatch(code -> code >= 9));
		game.pause().stop().destroy();
		server.stop();
	}
}
