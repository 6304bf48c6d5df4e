/*
 * User plugin that forwards account, role and activity lifecycle calls to the YYBSDK singleton.
 * The constructor calls YYBSDK.init before anything else, so every later forwarded call reaches a
 * singleton that has run init; the activity argument is not kept. The update-check, enter-button,
 * attachBaseContext and applicationOnCreate hooks do nothing.
 */
package cc.raltato.yyb.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import cc.sylerel.framework.plugin.IUserPlugin;
import cc.raltato.yyb.YYBSDK;

public class YYBUserPlugin extends IUserPlugin {

	public YYBUserPlugin(Activity activity) {

		// init runs once per plugin instance, so making a second plugin calls it again.
		YYBSDK.getInstance().init();
	}

	@Override
	public void attachBaseContext(Context context) {
	}

	@Override
	public void applicationOnCreate(Context context) {
	}

	@Override
	public void initChannelSDK() {
		// A separate step from the init call in the constructor.
		YYBSDK.getInstance().initChannelSDK();
	}

	@Override
	public void login() {
		YYBSDK.getInstance().login();
	}

	@Override
	public void logout() {
		YYBSDK.getInstance().logout();
	}

	@Override
	public void CheckUpdateStart() {

	}

	@Override
	public void CheckUpdateFinish() {

	}

	@Override
	public void ClickEnterGameButton() {

	}

	@Override
	public void createRole() {
		YYBSDK.getInstance().createRole();
	}

	@Override
	public void enterGame() {
		YYBSDK.getInstance().enterGame();
	}

	@Override
	public void roleUpLevel() {
		YYBSDK.getInstance().roleUpLevel();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Activity results pass through unfiltered, so the channel SDK sees every request code.
		YYBSDK.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		YYBSDK.getInstance().onCreate(savedInstanceState);
	}

	@Override
	public void onStart() {
		YYBSDK.getInstance().onStart();
	}

	@Override
	public void onPause() {
		YYBSDK.getInstance().onPause();
	}

	@Override
	public void onResume() {
		YYBSDK.getInstance().onResume();
	}

	@Override
	public void onNewIntent(Intent newIntent) {
		YYBSDK.getInstance().onNewIntent(newIntent);
	}

	@Override
	public void onStop() {
		YYBSDK.getInstance().onStop();
	}

	@Override
	public void onDestroy() {
		YYBSDK.getInstance().onDestroy();
	}

	@Override
	public void onRestart() {
		YYBSDK.getInstance().onRestart();
	}

	@Override
	public boolean onBackPressed() {
		// Always returns false, and YYBSDK is never asked about back presses.
		return false;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		YYBSDK.getInstance().onSaveInstanceState(outState);

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		YYBSDK.getInstance().onConfigurationChanged(newConfig);

	}

	@Override
	public void showFloat() {
		// Showing and closing the float are left entirely to YYBSDK, and this class keeps no
		// visibility state.
		YYBSDK.getInstance().showFloat();
	}

	@Override
	public void closeFloat() {
		YYBSDK.getInstance().closeFloat();
	}

	@Override
	public void openCustomerserviceCenter() {
		YYBSDK.getInstance().openCustomerserviceCenter();
	}

}
