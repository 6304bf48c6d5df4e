/*
 * Lays the float ball over an Activity and keeps the red dot's on/off state in SharedPreferences,
 * keyed by uid. initFloatBall is the only place the preferences are opened, so it must come before
 * setDotVis. showFloatBall removes any earlier ball, inflates the layout and adds it to the
 * Activity's content. It then applies the dot for AkSDKConfig.sNewUid. Pause and start only change
 * the visibility of a ball that exists.
 */
package cc.sylerel.framework.floatballplugin.newcenter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cc.sylerel.framework.AkSDKConfig;
import cc.sylerel.framework.util.ResourcesUtil;
import cc.sylerel.publicclass.floatball.plugin.IFloatBallPlugin;

/**
 * The float ball, loaded by name by FloatBallProxy: a ball laid over the game's Activity, with a
 * red dot whose state is kept per uid.
 */
public class ImplFloatBallPlugin implements IFloatBallPlugin {
	private SharedPreferences mDots;
	private View mBall;

	@Override
	public void initFloatBall(Context context) {
		mDots = context.getSharedPreferences("DKMFloatBallDot", Context.MODE_PRIVATE);
	}

	@Override
	public void closeFloatBall() {
		// mBall is nulled after removal, so repeated closes do nothing.
		if (mBall != null) {
			((ViewGroup) mBall.getParent()).removeView(mBall);
			mBall = null;
		}
	}

	@Override
	public void destroyFloatBall() {
		closeFloatBall();
		mDots = null;
	}

	@Override
	public void showFloatBall(Activity activity) {
		closeFloatBall();
		mBall = LayoutInflater.from(activity).inflate(
				ResourcesUtil.getLayoutId(activity, "dkmsdk_float_ball"), null);
		activity.addContentView(mBall, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
		showDot();
	}

	@Override
	public void setDotVis(boolean value, String uid) {
		mDots.edit().putBoolean(uid, value).commit();
		showDot();
	}

	@Override
	public boolean isShowDot() {
		// False before init, after destroy, and for a uid with no stored value.
		return mDots != null && mDots.getBoolean(AkSDKConfig.sNewUid, false);
	}

	@Override
	public void floatPause() {
		if (mBall != null) {
			mBall.setVisibility(View.GONE);
		}
	}

	@Override
	public void floatStart() {
		if (mBall != null) {
			mBall.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The dot follows the signed-in uid only, so setting it for another uid leaves it hidden.
	 */
	private void showDot() {
		if (mBall != null) {
			mBall.findViewById(ResourcesUtil.getViewID(mBall.getContext(), "dkm_float_dot"))
					.setVisibility(isShowDot() ? View.VISIBLE : View.GONE);
		}
	}
}
