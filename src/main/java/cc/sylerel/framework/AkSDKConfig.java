package cc.sylerel.framework;

/**
 * SDK-wide state: the signed-in uid and the addresses from the game's settings.
 */
public class AkSDKConfig {
	/** The signed-in account's uid, "" while nobody is signed in. */
	public static String sNewUid = "";
	/**
	 * Both are set by AkSDK.init from the game's settings, and are "" before then.
	 */
	public static String sOrderUrl = "";
	public static String sServiceUrl = "";
}
