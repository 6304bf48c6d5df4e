package com.tencent.ysdk;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for YSDK, the channel's sign-in and billing SDK, which cannot be had here. Sign-in
 * signs in the account that the example or a test hands to setAccount, and fails when none was
 * handed. Billing answers unpaid unless a test calls setPaid(true). Lifecycle calls and role
 * reports are recorded in calls(). init starts it afresh.
 */
public class YSDK {
	public static class Account {
		public final String id, name, loginType, openId, openKey, payToken, pf, pfKey;

		public Account(String id, String name, String loginType, String openId, String openKey,
				String payToken, String pf, String pfKey) {
			this.id = id;
			this.name = name;
			this.loginType = loginType;
			this.openId = openId;
			this.openKey = openKey;
			this.payToken = payToken;
			this.pf = pf;
			this.pfKey = pfKey;
		}
	}

	public interface LoginListener {
		public void onLogin(Account account);

		public void onFail(String msg);
	}

	public interface PayListener {
		public void onPayResult(boolean paid, String msg);
	}

	private static final List<String> sCalls = new ArrayList<String>();
	private static Account sHanded;
	private static boolean sPaid;

	public static void init(Activity activity) {
		sCalls.clear();
		sHanded = null;
		sPaid = false;
		sCalls.add("init");
	}

	public static void setAccount(Account account) {
		sHanded = account;
	}

	public static void setPaid(boolean paid) {
		sPaid = paid;
	}

	public static List<String> calls() {
		return sCalls;
	}

	public static void login(LoginListener listener) {
		sCalls.add("login");
		if (sHanded == null) {
			listener.onFail("no account");
		} else {
			listener.onLogin(sHanded);
		}
	}

	public static void logout() {
		sCalls.add("logout");
	}

	public static void onLifecycle(String name) {
		sCalls.add(name);
	}

	public static void reportRole(String event, String uid) {
		sCalls.add(event + " " + uid);
	}

	public static void pay(String orderId, float price, PayListener listener) {
		sCalls.add("pay " + orderId + " " + price);
		listener.onPayResult(sPaid, sPaid ? "" : "unpaid");
	}
}
