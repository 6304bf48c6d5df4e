/*
 * Wraps two server calls in the payment flow. getOrder packs the caller's login tokens into a
 * key-sorted map, asks AKHttpUtil for an order and passes the result to the caller's Callback.
 * notiServer tells the server that an order is paid and reports the outcome through the SDK result
 * callback. A success in notiServer also deletes the order's pending record in YYBPayManager,
 * which is how YYBPayManager.yybRestoreOrderId stops resending that order.
 */
package cc.raltato.yyb;

import cc.sylerel.framework.AkSDKConfig;
import cc.sylerel.framework.bean.AkPayParam;
import cc.sylerel.framework.util.AKHttpUtil;
import cc.sylerel.framework.util.StringUtil;
import cc.sylerel.openapi.AkSDK;

import java.util.SortedMap;
import java.util.TreeMap;

import org.json.JSONObject;

public class YYBGet {
	public interface Callback {
		public void onSuccess(JSONObject jsObj);

		public void Fail(String Msg);
	}

	//获取订单号
	public static void getOrder(final String uid, String loginType, String openId, String openKey, String payToken,
			String pf, String pfkey, final AkPayParam payParam, final Callback callback) {
		// TreeMap keeps the keys in alphabetical order, whatever order they are put in.
		SortedMap<String, String> sdkParam = new TreeMap<String, String>();
		sdkParam.put("cp_opentype", loginType);
		sdkParam.put("cp_openid", openId);
		sdkParam.put("cp_openkey", openKey);
		sdkParam.put("cp_paytoken", payToken);
		sdkParam.put("cp_pf", pf);
		sdkParam.put("cp_pfkey", pfkey);
		AKHttpUtil.SdkParentOrderId(sdkParam, payParam, new AKHttpUtil.SuccessCallback() {

			@Override
			public void onSuccess(JSONObject jsObj) {

				// callback may be null, in which case the order result is dropped.
				if (callback != null) {
					callback.onSuccess(jsObj);
				}

			}

			@Override
			public void onFaile(String msg) {
				// The SDK-wide result callback hears code 11 first, and then the caller's Fail
				// gets the server's message.
				AkSDK.getInstance().getResultCallback()
						.onResult(11, StringUtil.toJSON("{msg:'获取订单号失败'}"));
				if (callback != null) {
					callback.Fail(msg);
				}
			}
		});
	}

	//通知服务器发货
	public static void notiServer(final AkPayParam param, final String Account, final String orderID, String uid,
			String amount, final String payWay) {
		// The request carries only user_id, read from AkSDKConfig.sNewUid, and the order itself is
		// named by orderID.
		SortedMap<String, String> sdkParam = new TreeMap<String, String>();
		sdkParam.put("user_id", AkSDKConfig.sNewUid);
		AKHttpUtil.SdkParentPay(sdkParam, orderID, new AKHttpUtil.SuccessCallback() {

			@Override
			public void onSuccess(JSONObject jsObj) {
				// The order is delivered, so its pending record goes. Result code 9 carries the
				// order fields from param, not from the server response. If a put throws, nothing
				// is reported.
				YYBPayManager.RemoveYYBPayOrderRecord(AkSDK.getInstance().getActivity(), orderID);
				try {
					JSONObject js = new JSONObject();
					js.put("uid", AkSDKConfig.sNewUid);
					js.put("user_id", AkSDKConfig.sNewUid);
					js.put("account", Account);
					js.put("cpOrderNo", param.getCpBill());
					js.put("orderNo", param.getOrderID());
					js.put("amount", String.valueOf(param.getPrice()));
					js.put("extension", param.getExtension());
					AkSDK.getInstance().getResultCallback()
							.onResult(9, js);

				} catch (Exception e) {
					e.printStackTrace();
				}

			}

			// A failed delivery notice is reported as result 10. The pending record is kept, so the
			// next restore sends the notice again.
			@Override
			public void onFaile(String msg) {
				try {
					JSONObject js = new JSONObject();
					// orderNo here is the orderID argument, which need not equal the
					// param.getOrderID() value reported on success.
					js.put("orderNo", orderID);
					js.put("msg", msg);
					AkSDK.getInstance().getResultCallback()
							.onResult(AkSDK.PAY_FAIL, js);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

	}

}
