package cc.raltato.yyb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import cc.sylerel.framework.bean.AkPayParam;
import cc.sylerel.openapi.AkSDK;

import com.tencent.ysdk.YSDK;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayTest extends SdkTestCase {

	@Test
	public void paidOrderIsDeliveredAndItsRecordRemoved() throws Exception {
		login("9");
		YSDK.setPaid(true);
		pay();
		JSONObject js = waitFor(9);
		assertEquals("9", js.getString("uid"));
		assertEquals("name9", js.getString("account"));
		assertEquals("cp1", js.getString("cpOrderNo"));
		assertEquals("6.0", js.getString("amount"));
		assertEquals("ext", js.getString("extension"));
		// "{}" shows a record was written and then removed. The unpaid test's null shows the key
		// was never written.
		assertEquals("{}", records().getString("AllOrderId", ""));
	}

	@Test
	public void unpaidOrderFailsAndKeepsNoRecord() {
		login("8");
		pay();
		waitFor(AkSDK.PAY_FAIL);
		assertFalse(codes.contains(9));
		// A null default here means the key was never created.
		assertNull(records().getString("AllOrderId", null));
	}

	@Test
	public void orderServerRefusingOrDownGivesResult11() throws Exception {
		// Paying with nobody signed in gets result 11 with the server's message. After server.stop
		// the same code comes from the failed connection.
		pay();
		assertEquals("获取订单号失败", waitFor(11).getString("msg"));
		server.stop();
		codes.clear();
		data.clear();
		pay();
		waitFor(11);
	}

	@Test
	public void reAddKeepsTheFirstOrderTime() throws Exception {
		// AllOrderId maps each order id to a JSON string of its record; o1 starts with ordertime
		// 1000.
		records().edit().putString("AllOrderId", "{\"o1\":\"{\\\"ordertime\\\":1000}\"}").commit();
		YYBPayManager.AddYYBPayOrderRecord(activity, "o1", "{\"amount\":\"1\"}", YYBPayManager.YYBPAY_HASORDERID);
		JSONObject record = new JSONObject(new JSONObject(records().getString("AllOrderId", "")).getString("o1"));
		// The re-add keeps ordertime 1000 while taking amount from the new record.
		assertEquals(1000, record.getLong("ordertime"));
		assertEquals("1", record.getString("amount"));
	}

	@Test
	public void restoreSendsEachRecordSkipsABadAmountAndKeepsTheUndelivered() throws Exception {
		login("6");
		pay();
		// Unpaid pays create real orders on the server and return their numbers with PAY_FAIL.
		String good = waitFor(AkSDK.PAY_FAIL).getString("orderNo");
		codes.clear();
		data.clear();
		pay();
		String bad = waitFor(AkSDK.PAY_FAIL).getString("orderNo");
		codes.clear();
		data.clear();
		YYBPayManager.AddYYBPayOrderRecord(activity, good, "{\"orderNo\":\"" + good + "\",\"amount\":\"6.0\"}", 0);
		// "name6" is not a number, so this record is skipped and kept.
		YYBPayManager.AddYYBPayOrderRecord(activity, bad, "{\"orderNo\":\"" + bad + "\",\"amount\":\"name6\"}", 0);
		// "gone" was never created on the server; its resend ends in PAY_FAIL and the record
		// stays.
		YYBPayManager.AddYYBPayOrderRecord(activity, "gone", "{\"orderNo\":\"gone\",\"amount\":\"6.0\"}", 0);
		YYBPayManager.yybRestoreOrderId();
		assertEquals(good, waitFor(9).getString("orderNo"));
		assertEquals("gone", waitFor(AkSDK.PAY_FAIL).getString("orderNo"));
		// Waits, then runs the main thread, so late callbacks land before the duplicate check.
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, Collections.frequency(codes, 9));
		JSONObject left = new JSONObject(records().getString("AllOrderId", ""));
		// Only the good record was delivered and removed, leaving two.
		assertEquals(2, left.length());
		assertTrue(left.has(bad) && left.has("gone"));
	}

	private void pay() {
		AkPayParam param = new AkPayParam();
		param.setPrice(6);
		param.setCpBill("cp1");
		param.setExtension("ext");
		AkSDK.getInstance().getPayPlugin().pay(param);
	}

	private SharedPreferences records() {
		return activity.getSharedPreferences("DKMYYBOrderInfo", 0);
	}
}
