/*
 * Keeps pending payment orders in private SharedPreferences as one JSON string under "AllOrderId",
 * which maps each order id to a JSON record. AddYYBPayOrderRecord writes or rewrites a record,
 * RemoveYYBPayOrderRecord drops one and ClearYYBOrderIdRecord empties them all. yybRestoreOrderId
 * replays each stored record through YYBGet.notiServer, whose success path removes it. Every
 * writer reads the whole map, changes it and writes it back whole with commit, which saves before
 * returning.
 */
package cc.raltato.yyb;

import android.content.Context;
import android.content.SharedPreferences;

import cc.sylerel.framework.bean.AkPayParam;
import cc.sylerel.openapi.AkSDK;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class YYBPayManager {
	private static final String DKM_YYBORDERIDINFO = "DKMYYBOrderInfo";
	public static final int YYBPAY_HASORDERID = 0;
	public static final int YYBPAY_CONSUME_FAILE = -1;
	public static final int YYBPAY_CONSUME_SUCCESS = 1;

	
	/**
	 * Stores extend, which must be JSON object text, plus "ordertype" and "ordertime" in seconds.
	 * An order id already stored keeps its first ordertime, so a record saved at 1000 keeps 1000
	 * when it is rewritten later. If extend does not parse, the map is written back unchanged.
	 */
	public static void AddYYBPayOrderRecord(Context context, String OrderId,
											String extend, int OrderType) {
		SharedPreferences sharedPreferences = context
				.getSharedPreferences(DKM_YYBORDERIDINFO, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		String mapJson = sharedPreferences.getString("AllOrderId", null);

		Map<String, String> allOrderId;
		if (mapJson != null && !"".equals(mapJson)) {
			allOrderId = getMapForJson(mapJson);
		} else {
			allOrderId = new HashMap<String, String>();
		}
		// A second parse of the same stored string, used only to look up the earlier ordertime.
		Map<String, String> localOrderId = getYYBOrderRecord(context);

		if (localOrderId.containsKey(OrderId)) {
			String OrderInfo = localOrderId.get(OrderId);
			long OrderTime = 0;
			try {

				JSONObject localOrderInfo = new JSONObject(OrderInfo);
				OrderTime = localOrderInfo.optLong("ordertime", 0);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			JSONObject jsNewOrder = null;
			try {
				jsNewOrder = new JSONObject(extend);
				jsNewOrder.put("ordertype", OrderType);
				// A stored time of 0, or one missing from the old record, counts as none, so the
				// current time is used.
				if (OrderTime == 0) {
					jsNewOrder.put("ordertime", System.currentTimeMillis() / 1000);
				} else {
					jsNewOrder.put("ordertime", OrderTime);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			if (jsNewOrder != null) {
				allOrderId.put(OrderId, jsNewOrder.toString());
			}
		} else {
			JSONObject jsNewOrder = null;
			try {
				jsNewOrder = new JSONObject(extend);
				jsNewOrder.put("ordertype", OrderType);
				jsNewOrder.put("ordertime", System.currentTimeMillis() / 1000);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			if (jsNewOrder != null) {
				allOrderId.put(OrderId, jsNewOrder.toString());
			}
		}



		JSONObject allOrderJS = new JSONObject(allOrderId);

		editor.putString("AllOrderId", allOrderJS.toString());
		editor.commit();

	}

	public static void ClearYYBOrderIdRecord(Context context) {
		SharedPreferences sharedPreferences = context
				.getSharedPreferences(DKM_YYBORDERIDINFO, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		// getYYBOrderRecord reads an empty string back as an empty map.
		editor.putString("AllOrderId", "");
		editor.commit();

	}

	/** Removes one order record once its delivery notice has been accepted. */
	public static void RemoveYYBPayOrderRecord(Context context, String OrderId) {
		// Removing an id that is not stored changes nothing, but the map is still rewritten.
		Map<String, String> allOrderId = getYYBOrderRecord(context);
		allOrderId.remove(OrderId);
		context.getSharedPreferences(DKM_YYBORDERIDINFO, Context.MODE_PRIVATE).edit()
				.putString("AllOrderId", new JSONObject(allOrderId).toString()).commit();
	}

	/**
	 * Converts a flat JSON object to a string map, taking each value as text. On any parse error
	 * the exception is printed and null is returned instead of a map.
	 */
	public static Map<String, String> getMapForJson(String jsonStr) {
		JSONObject jsonObject;
		try {
			jsonObject = new JSONObject(jsonStr);

			Iterator<String> keyIter = jsonObject.keys();
			String key;
			String value;
			Map<String, String> map = new HashMap<String, String>();
			while (keyIter.hasNext()) {
				key = keyIter.next();
				value = jsonObject.getString(key);
				map.put(key, value);
			}
			return map;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * A missing or empty preference gives a new empty map. Otherwise the result is whatever
	 * getMapForJson returns, including null.
	 */
	private static Map<String, String> getYYBOrderRecord(Context context) {
		SharedPreferences sharedPreferences = context
				.getSharedPreferences(DKM_YYBORDERIDINFO, Context.MODE_PRIVATE);
		String mapJson = sharedPreferences.getString("AllOrderId", null);
		Map<String, String> allOrderId;
		if (mapJson != null && !"".equals(mapJson)) {
			allOrderId = getMapForJson(mapJson);
		} else {
			allOrderId = new HashMap<String, String>();
		}
		return allOrderId;

	}

	/**
	 * Replays every stored record as a delivery notice. A record is removed only when its notice
	 * is accepted (see YYBGet.notiServer), so the others are sent again at the next restore. An
	 * exception outside the per-record handling clears them all.
	 */
	public static void yybRestoreOrderId() {
		try {
			Map<String, String> yybOrderRecord = getYYBOrderRecord(AkSDK
					.getInstance().getActivity());
			if (yybOrderRecord != null && yybOrderRecord.size() > 0) {
				Iterator<Map.Entry<String, String>> iter = yybOrderRecord
						.entrySet().iterator();
				while (iter.hasNext()) {
					Map.Entry<String, String> entry = iter.next();
					try {
						// A record that is not valid JSON is printed, skipped and left in storage.
						JSONObject extend = new JSONObject(entry.getValue());

						try {
							String uid = extend.optString("uid", "");
							String account = extend.optString("account", "");
							String cpOrderNo = extend.optString("cpOrderNo", "");
							String orderNo = extend.optString("orderNo", "");
							String extension = extend.optString("extension", "");

							AkPayParam payParams = new AkPayParam();
							// The price is parsed from the "amount" field. A record with no
							// numeric amount throws, and that single record is skipped.
							payParams.setPrice(Float.parseFloat(extend.optString("amount", "")));
							payParams.setCpBill(cpOrderNo);
							payParams.setOrderID(orderNo);
							payParams.setExtension(extension);
							// notiServer removes the record under orderNo, so a record leaves
							// storage only if it was added under that same order id. account and
							// payWay are sent empty.
							YYBGet.notiServer(payParams, "", payParams.getOrderID(), uid, payParams.getPrice()+"" , "");
						} catch (Exception e) {
							e.printStackTrace();
						}

					} catch (Exception e) {
						e.printStackTrace();
					}

				}
				return;
			}
		} catch (Exception e) {
			ClearYYBOrderIdRecord(AkSDK.getInstance().getActivity());
			e.printStackTrace();
		}

	}

}
