package cc.sylerel.publicclass.floatball.plugin;

import android.app.Activity;
import android.content.Context;

/**
 * Float ball contract: initFloatBall takes a Context, while showFloatBall needs an Activity. Red
 * dot state is set per uid and read back through isShowDot.
 */
public interface IFloatBallPlugin {

	/**
	 * 初始化浮球组件
	 * @param context
	 */
	public void initFloatBall(final Context context);



	/**
	 *  关闭浮球
	 */
	public void closeFloatBall();


	/**
	 * 销毁浮球
	 */
	public void destroyFloatBall();

	/**
	 * 显示浮球
	 *  @param activity
	 */
	public void showFloatBall(Activity activity);



	/**
	 * 显示红点
	 * @param value
	 * @param uid
	 */
	public void setDotVis(boolean value, final String uid);

	/**
	 * 判断是否显示红点
	 * @return
	 */
	public boolean isShowDot();

	/***
	 * 暂停
	 */
	public void floatPause();

	/**
	 * 恢复
	 */
	public void floatStart();

}
