/*
 * The user-side contract that AkSDK holds and the game reaches through getUserPlugin. The host
 * forwards each Activity callback to the matching method. Outcomes come back through AkSDK's
 * ResultCallback, not return values; onBackPressed is the only method that returns anything.
 */
package cc.sylerel.framework.plugin;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * A channel's sign-in, role, lifecycle and float ball calls, as the game hands them on.
 */
public abstract class IUserPlugin {
	public abstract void attachBaseContext(Context context);

	public abstract void applicationOnCreate(Context context);

	/**
	 * AkSDK.init calls this itself right after creating the plug-ins.
	 */
	public abstract void initChannelSDK();

	public abstract void login();

	public abstract void logout();

	public abstract void CheckUpdateStart();

	public abstract void CheckUpdateFinish();

	public abstract void ClickEnterGameButton();

	public abstract void createRole();

	public abstract void enterGame();

	public abstract void roleUpLevel();

	public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

	public abstract void onCreate(Bundle savedInstanceState);

	public abstract void onStart();

	public abstract void onPause();

	public abstract void onResume();

	public abstract void onNewIntent(Intent newIntent);

	public abstract void onStop();

	public abstract void onDestroy();

	public abstract void onRestart();

	public abstract boolean onBackPressed();

	public abstract void onSaveInstanceState(Bundle outState);

	public abstract void onConfigurationChanged(Configuration newConfig);

	/**
	 * ExampleGame calls this once LOGIN_SUCCESS arrives, when a uid exists for the dot.
	 */
	public abstract void showFloat();

	public abstract void closeFloat();

	public abstract void openCustomerserviceCenter();
}
