/*
 * Pay plugin that hands each payment request to the YYBSDK singleton and then logs the request
 * under the tag "YYBPayPlugin".
 */
package cc.raltato.yyb.plugin;

import android.app.Activity;

import cc.sylerel.framework.bean.AkPayParam;
import cc.sylerel.framework.plugin.IPayPlugin;
import cc.sylerel.framework.util.AKLogUtil;
import cc.raltato.yyb.YYBSDK;

public class YYBPayPlugin implements IPayPlugin {
	private Activity mActivity = null;

	public YYBPayPlugin(Activity activity) {
		mActivity = activity;
	}

	@Override
	public void pay(AkPayParam param) {
		YYBSDK.getInstance().pay(param);
		AKLogUtil.d("YYBPayPlugin", param.toString());
	}

}
