/*
 * Shows a short login-loading dialog near the top of the screen and reports how it ended. Show
 * opens the dialog only when none is on screen, then starts a one-second timer. On the second
 * tick, about two seconds in, the dialog closes and the callback gets state 1. Pressing the
 * switch-account button first reports state 2 and closes the dialog at once. The dialog and the
 * button are static, so all instances share one dialog.
 */
package cc.raltato.yyb.plugin;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import cc.sylerel.framework.util.ResourcesUtil;
import cc.sylerel.framework.utils.ComUtil;
import cc.sylerel.openapi.AkSDK;

import java.util.Timer;
import java.util.TimerTask;

public class YYBloginloadingToast {
	private static loginloadingDialog sDialog;
	private static Button btn_dkm_swtich_account;
	/**
	 * Set by the switch button so that the later timer expiry does not also report state 1.
	 */
	private boolean blogout = false;
	private IShowLoginloadingCallBack mCallBack = null;
	private Timer mTimer = null;

	public interface IShowLoginloadingCallBack {
		public void onFinished(int state, String username);

	}

	public YYBloginloadingToast() {

	}

	public void Show(final Context context, String userName,
			IShowLoginloadingCallBack callBack) {
		if (sDialog == null || !sDialog.isShowing()) {
			blogout = false;
			// The context must be an Activity. The dialog constructor also fills
			// btn_dkm_swtich_account, which beginTimeTask then receives.
			sDialog = new loginloadingDialog((Activity) context, userName,
					ResourcesUtil.getStyleId(context, "popupDialogBlack"));

			sDialog.show();
			// Stored after show, but the click listener reads it only when the button is pressed,
			// so the button still gets it.
			mCallBack = callBack;
			beginTimeTask((Activity) context, btn_dkm_swtich_account, callBack);
		}
	}

	private void initListener(Context context) {
		btn_dkm_swtich_account
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						blogout = true;
						if (sDialog != null) {
							if (mCallBack != null) {
								mCallBack.onFinished(2, "");
							}

							sDialog.dismiss();
							sDialog = null;
							btn_dkm_swtich_account = null;
						}

					}
				});

	}

	class loginloadingDialog extends YYBBaseDialog {

		public loginloadingDialog(Context context) {
			super(context);
		}

		public loginloadingDialog(Context context, String userName, int Style) {
			super(context, Style);
			View view = LayoutInflater.from(context).inflate(
					ResourcesUtil.getLayoutId(context,
							"dkmsdk_toast_account_loginloading"), null);
			btn_dkm_swtich_account = view
					.findViewById(ResourcesUtil.getViewID(context,
							"btn_dkm_swtich_account"));
			initListener(context);
			this.setContentView(view);
			Window window = getWindow();
			window.setGravity(Gravity.TOP);
			WindowManager.LayoutParams lp = window.getAttributes();
			int hpi = ComUtil.getHpixels(AkSDK.getInstance().getActivity());
			// Offsets the top-gravity window by a quarter of ComUtil.getHpixels, so 1920 gives
			// 480.
			lp.y = hpi / 4;
			window.setAttributes(lp);

		}

	}

	 private void beginTimeTask(final Activity activity, final Button switchAccountButton,final IShowLoginloadingCallBack callBack) {
		mTimer = new Timer();
		TimerTask task = new TimerTask() {
			// Starts at 1: the first tick brings it to 0 and does nothing, and the second makes it
			// -1 and closes the dialog.
			int timeValue=1;
			
			@Override
			public void run() {
				timeValue--;

				activity.runOnUiThread(new Runnable() {
					public void run() {
						// Every later tick that is already queued also sees a value below zero.
						// The mTimer null check keeps the cleanup and the callback to a single run.
						if (timeValue < 0 && mTimer != null) {
							mTimer.cancel();
							mTimer = null;
							if(callBack != null && !blogout)
								callBack.onFinished(1,"");
							
							if (sDialog != null) {
								sDialog.dismiss();
								sDialog = null;
								btn_dkm_swtich_account = null;
							}
							
						}

					}
				});
			}
		};
		mTimer.schedule(task, 1000, 1000);

	}

}
