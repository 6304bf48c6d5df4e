package cc.sylerel.framework.util;

import android.os.Handler;
import android.os.Looper;

import cc.sylerel.framework.AkSDKConfig;
import cc.sylerel.framework.bean.AkPayParam;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.SortedMap;

import org.json.JSONObject;

/**
 * Talks to the SDK's order server at AkSDKConfig.sOrderUrl. Each call posts its parameters as a
 * form, in key order, off the main thread, and calls back on the main thread: onSuccess with the
 * server's JSON when it answers code 0, onFaile with a message when it refuses, answers with no
 * JSON, or cannot be reached.
 */
public class AKHttpUtil {
	public interface SuccessCallback {
		public void onSuccess(JSONObject jsObj);

		public void onFaile(String msg);
	}

	/** Asks for a new parent order for payParam. */
	public static void SdkParentOrderId(SortedMap<String, String> sdkParam, AkPayParam payParam,
			SuccessCallback callback) {
		// Adds to the caller's map, so these keys stay in it afterwards.
		sdkParam.put("price", String.valueOf(payParam.getPrice()));
		sdkParam.put("cp_bill", payParam.getCpBill());
		sdkParam.put("extension", payParam.getExtension());
		post("/order", sdkParam, callback);
	}

	/** Tells the order server to deliver the paid order orderId. */
	public static void SdkParentPay(SortedMap<String, String> sdkParam, String orderId,
			SuccessCallback callback) {
		sdkParam.put("order_id", orderId);
		post("/pay", sdkParam, callback);
	}

	private static void post(final String path, final SortedMap<String, String> sdkParam,
			final SuccessCallback callback) {
		// Created on the calling thread but bound to the main looper, so the callbacks always run
		// on the main thread.
		final Handler mainHandler = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				JSONObject answer = null;
				String fail;
				try {
					StringBuilder form = new StringBuilder();
					// The SortedMap gives key order, and a null value is sent empty: {b="x y",
					// a=null} becomes "a=&b=x+y".
					for (Map.Entry<String, String> entry : sdkParam.entrySet()) {
						String value = entry.getValue() == null ? "" : entry.getValue();
						form.append(form.length() == 0 ? "" : "&")
								.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
								.append(URLEncoder.encode(value, "UTF-8"));
					}
					HttpURLConnection conn = (HttpURLConnection) new URL(AkSDKConfig.sOrderUrl + path)
							.openConnection();
					// Ten seconds each to connect and to read; a timeout ends in onFaile with the
					// exception's text.
					conn.setConnectTimeout(10000);
					conn.setReadTimeout(10000);
					conn.setDoOutput(true);
					conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
					OutputStream out = conn.getOutputStream();
					out.write(form.toString().getBytes("UTF-8"));
					out.close();
					// Throws for an HTTP error status, which also ends in onFaile.
					InputStream in = conn.getInputStream();
					ByteArrayOutputStream body = new ByteArrayOutputStream();
					byte[] buffer = new byte[4096];
					for (int n; (n = in.read(buffer)) > 0;) {
						body.write(buffer, 0, n);
					}
					in.close();
					answer = new JSONObject(body.toString("UTF-8"));
					// A missing code counts as -1, a refusal, and msg defaults to "refused".
					fail = answer.optInt("code", -1) == 0 ? null : answer.optString("msg", "refused");
				} catch (Exception e) {
					fail = e.toString();
				}
				final JSONObject result = answer;
				final String msg = fail;
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						if (msg == null) {
							callback.onSuccess(result);
						} else {
							callback.onFaile(msg);
						}
					}
				});
			}
		}).start();
	}
}
