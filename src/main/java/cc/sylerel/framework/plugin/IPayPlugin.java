/*
 * The game reaches pay through AkSDK.getPayPlugin, one order per call.
 */
package cc.sylerel.framework.plugin;

import cc.sylerel.framework.bean.AkPayParam;

public interface IPayPlugin {
	public void pay(AkPayParam param);
}
