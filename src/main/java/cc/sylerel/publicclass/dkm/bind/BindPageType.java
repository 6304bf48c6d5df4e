/*
 * Defines three fixed string tokens, one each for the center, changepwd and login phone-bind entry
 * points.
 */
package cc.sylerel.publicclass.dkm.bind;

public class BindPageType {
    public static final String CENTER_MODULE_PHONE_BIND = "center";
    public static final String CENTER_MODULE_CHANGEPWD_2_PHONE_BIND = "changepwd";
    public static final String Login_MODULE_PHONE_BIND = "login";
}
