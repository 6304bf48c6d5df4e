/*
 * Declares the fixed set of string names for in-app tracking events: login-type selection, account
 * and mobile login, registration, forgotten-password help, phone binding and its safety prompt,
 * pages opened from the in-game user window, personal-centre actions and red-dot badges. Each
 * constant is only a name; nothing here records or sends an event, so the string value, not the
 * constant name, is what any receiver sees. Most screen groups repeat one shape: a show event, a
 * show_fail event, button clicks, a callbackallow click and a keycode_back event.
 */
package cc.sylerel.publicclass.dkm.event;

/**
 * Interface fields are implicitly public, static and final, so every member is a compile-time
 * constant that gets inlined into calling code; changing a value means recompiling those callers.
 */
public interface DkmInAppEventType {
    /**
     * Values are lowercase snake_case; keep each one unique, since two constants sharing a value
     * would make their events indistinguishable.
     */
    String DKM_CRASH1 = "crash1";
    String DKM_TWICE_OPERATION = "twice_operation";
    String DKM_TWICE_OPERATION_LOGIN_SUCCESS = "twice_operation_login_success";
    String DKM_LOGOUT_TWICE_OPERATION = "logout_twice_operation";
    String DKM_LOGOUT_SUCCESS = "logout_success";
    String DKM_USERCENTER_EXIT = "usercenter_exit";
    /**
     * The value carries an extra user segment, usercenter_user_sub_view_click, that the constant
     * name lacks, so match incoming events by the value.
     */
    String DKM_USERCENTER_SUB_VIEW_CLICK = "usercenter_user_sub_view_click";

    //登录方式选择
    String DKM_LOGIN_TYPE_SELECT_SHOW = "login_type_select_show";
    /**
     * Each show_fail value pairs with the show value just above it, naming the case where that
     * screen failed to display.
     */
    String DKM_LOGIN_TYPE_SELECT_SHOW_FAIL = "login_type_select_show_fail";
    String DKM_TYPE_SELECT_MOBILE_LOGIN_CLICK = "type_select_mobile_login_click";
    String DKM_TYPE_SELECT_GUESTLOGIN_CLICK = "type_select_guest_login_click";
    String DKM_TYPE_SELECT_ACCOUNT_LOGIN_CLICK = "type_select_account_login_click";

    //账号登录
    String DKM_ACCOUNT_LOGIN_SHOW = "account_login_show";
    String DKM_ACCOUNT_LOGIN_SHOW_FAIL = "account_login_show_fail";
    String DKM_ACCOUNT_LOGIN_FORGETPWD_BTN_CLICK = "account_login_forgetpwd_btn_click";
    /**
     * The constant name is spelled REISTER but its value spells register in full.
     */
    String DKM_ACCOUNT_LOGIN_REISTER_BTN_CLICK = "account_login_register_btn_click";
    String DKM_ACCOUNT_LOGIN_LOGIN_BTN_CLICK = "account_login_login_btn_click";
    String DKM_ACCOUNT_LOGIN_CALLBACKALLOW_CLICK = "account_login_callbackallow_click";
    /**
     * keycode_back entries name a Back key press on that screen; each group from account login
     * down to the safety prompt has one.
     */
    String DKM_ACCOUNT_LOGIN_KEYCODE_BACK = "account_login_keycode_back";

    //忘记密码(自助)
    String DKM_FORGETPWD_CUSTOM_SHOW = "forgetpwd_custom_show";
    String DKM_FORGETPWD_CUSTOM_SHOW_FAIL = "forgetpwd_custom_show_fail";
    String DKM_FORGETPWD_CUSTOM_HOTLINE_BTN_CLICK = "forgetpwd_custom_hotline_btn_click";
    String DKM_FORGETPWD_CUSTOM_ONLINE_BTN_CLICK = "forgetpwd_custom_online_btn_click";
    String DKM_FORGETPWD_CUSTOM_CALLBACKALLOW_CLICK = "forgetpwd_custom_callbackallow_click";
    String DKM_FORGETPWD_CUSTOM_KEYCODE_BACK = "forgetpwd_custom_keycode_back";

    //手机登录
    String DKM_MOBILE_LOGIN_SHOW = "mobile_login_show";
    String DKM_MOBILE_LOGIN_SHOW_FAIL = "mobile_login_show_fail";
    /**
     * These two fast_login values have no mobile_login prefix even though they sit in the mobile
     * login group.
     */
    String DKM_FAST_LOGIN_CLICK = "fast_login_click";
    String DKM_FAST_LOGIN_OTHER_TYPE_LOGIN_CLICK = "fast_login_other_type_login_click";
    String DKM_MOBILE_LOGIN_ACCOUNT_LOGIN_BTN_CLICK = "mobile_login_account_login_btn_click";
    String DKM_MOBILE_LOGIN_GET_VETICODE_CLICK = "mobile_login_get_veticode_click";
    /**
     * The name omits BTN while the value ends in btn_click.
     */
    String DKM_MOBILE_LOGIN_CLICK = "mobile_login_btn_click";
    String DKM_MOBILE_LOGIN_GUEST_LOGIN_BTN_CLICK = "mobile_login_guest_login_btn_click";
    String DKM_MOBILE_LOGIN_CALLBACKALLOW_CLICK = "mobile_login_callbackallow_click";
    String DKM_MOBILE_LOGIN_KEYCODE_BACK = "mobile_login_keycode_back";

    //注册
    String DKM_REGISTER_SHOW = "register_show";
    String DKM_REGISTER_SHOW_FAIL = "register_show_fail";
    String DKM_REGISTER_REGISTER_BTN_CLICK = "register_register_btn_click";
    String DKM_REGISTER_ACCOUNT_LOGIN_BTN_CLICK = "register_account_login_btn_click";
    /**
     * Here the reverse holds: the name has BTN but the value is register_service_click.
     */
    String DKM_REGISTER_SERVICE_BTN_CLICK = "register_service_click";
    String DKM_REGISTER_CALLBACKALLOW_CLICK = "register_callbackallow_click";
    String DKM_REGISTER_KEYCODE_BACK = "register_keycode_back";

    //绑定手机
    String DKM_SAFT_BIND_MOBILE_SHOW = "saft_bind_mobile_show";
    String DKM_SAFT_BIND_MOBILE_SHOW_FAIL = "saft_bind_mobile_show_fail";
    String DKM_SAFT_BIND_MOBILE_BIND_CLICK = "saft_bind_mobile_bind_click";
    String DKM_SAFT_BIND_MOBILE_SERVICE_CLICK = "saft_bind_mobile_service_click";
    String DKM_SAFT_BIND_MOBILE_ACCOUNT_BIND_CLICK = "saft_bind_mobile_account_bind_click";
    String DKM_SAFT_BIND_MOBILE_GET_VETICODE_CLICK = "saft_bind_mobile_get_veticode_click";
    String DKM_SAFT_BIND_MOBILE_CALLBACKALLOW_CLICK = "saft_bind_mobile_callbackallow_click";
    String DKM_SAFT_BIND_MOBILE_KEYCODE_BACK = "saft_bind_mobile_keycode_back";

    //安全提示
    String DKM_SAFT_BIND_TIPS_SHOW = "saft_bind_tips_show";
    String DKM_SAFT_BIND_TIPS_SHOW_FAIL = "saft_bind_tips_show_fail";
    String DKM_SAFT_BIND_TIPS_BIND_CLICK = "saft_bind_tips_bind_click";
    /**
     * The value is saft_bind_tips_bind_cancel, which does not end in click as the constant name
     * does.
     */
    String DKM_SAFT_BIND_TIPS_CANCEL_CLICK = "saft_bind_tips_bind_cancel";
    String DKM_SAFT_BIND_TIPS_KEYCODE_BACK = "saft_bind_tips_keycode_back";

    //游戏页面
    String DKM_OPEN_USER_WIN_SUCCESS = "open_user_win_success";              //打开用户浮动框
    String DKM_OPEN_USERCENTER_USER_SUCCESS = "open_usercenter_user_success";      //打开个人中心主弹窗
    String DKM_OPEN_USERCENTER_SUCCESS = "open_usercenter_success";       //打开个人中心
    String DKM_OPEN_MSG_SUCCESS = "open_msg_success";              //打开消息

    String DKM_OPEN_KF_SUCCESS = "open_kf_success";              //打开客服
    String DKM_OPEN_KFZQ_SUCCESS = "open_kfzq_success";            //打开客服主弹窗
    String DKM_OPEN_KFONLINE_SUCCESS = "open_kfonline_success";        //打开在线客服
    String DKM_OPEN_GIFT_PWD_SUCCESS = "open_gift_pwd_success";        //打开我的礼包码
    String DKM_OPEN_REALNAME_SUCCESS = "open_realname_success";        //打开实名认证
    String DKM_OPEN_PSWMODIFY_PSW_SUCCESS = "open_pswmodify_psw_success";   //打开密码修改
    String DKM_OPEN_PSWMODIFY_PHONE_SUCCESS = "open_pswmodify_phone_success";   //打开手机更改密码
    String DKM_OPEN_EDIT_PWD_SUCCESS = "open_edit_pwd_success";      //打开修改密码
    String DKM_OPEN_PHONEBIND_SUCCESS = "open_phonebind_success";     //手机绑定
    String DKM_OPEN_PSWMODIFY_TIPS_SUCCESS = "open_pswmodify_tips_success"; //修改密码相关弹窗
    String DKM_OPEN_PHONE_SUCCESS = "open_phone_success";         //打开手机
    String DKM_OPEN_GAMESITE_SUCCESS = "open_gamesite_success";       //游戏官网
    String DKM_OPEN_ATTENTION_SUCCESS = "open_attention_success";      //游戏关注
    String DKM_OPEN_ACTIVITY_SUCCESS = "open_activity_success";       //游戏活动

    //个人中心
    String DKM_USERCENTER_PSWMODIFY_PHONE_CODE = "usercenter_pswmodify_phone_code";   //个人中心手机修改密码 点击获取验证码
    String DKM_USERCENTER_PSWMODIFY_PHONE_PSW = "usercenter_pswmodify_phone_psw";    //个人中心手机修改密码 点击密码修改
    String DKM_USERCENTER_PSWMODIFY_PHONE_RETURN = "usercenter_pswmodify_phone_return"; //个人中心手机 点击返回
    String DKM_USERCENTER_PSWMODIFY_PHONE_SURE = "usercenter_pswmodify_phone_sure";   //个人中心手机 点击确定按钮
    String DKM_USERCENTER_PSWMODIFY_PSW_PHONE = "usercenter_pswmodify_psw_phone";    //个人中心密码修改 点击手机修改
    String DKM_USERCENTER_PSWMODIFY_PSW_RETURN = "usercenter_pswmodify_psw_return";   //个人中心密码修改 点击返回按钮
    String DKM_USERCENTER_PSWMODIFY_PSW_SURE = "usercenter_pswmodify_psw_sure";    //个人中心密码修改 点击确定按钮
    String DKM_USERCENTER_REALNAME_RETURN = "usercenter_realname_return";       //实名认证 点击返回按钮
    String DKM_USERCENTER_REALNAME_SURE = "usercenter_realname_sure";         //实名认证 点击确定按钮
    String DKM_USERCENTER_BIND_RETURN = "usercenter_bind_return";          //绑定验证码 点击返回按钮
    String DKM_USERCENTER_BIND_SURE = "usercenter_bind_sure";            //绑定验证码 点击确定按钮
    String DKM_USERCENTER_BIND_CODE = "usercenter_bind_code";            //绑定验证码 点击获取验证码按钮
    String DKM_USERCENTER_PSWMODIFY_TIPS_RETURN = "usercenter_pswmodify_tips_return";   //修改密码提示弹窗 返回
    String DKM_USERCENTER_PSWMODIFY_TIPS_PSW = "usercenter_pswmodify_tips_psw";      //修改密码提示弹窗 点击修改密码
    String DKM_USERCENTER_PSWMODIFY_TIPS_BIND = "usercenter_pswmodify_tips_bind";   //修改密码提示弹窗 点击手机绑定

    /**
     * The public static final modifiers here are redundant in an interface; these constants behave
     * exactly like the ones above.
     */
    public static final String DKM_USERCENTER_RED_POINT_SHOW = "usercenter_red_point_show";
    public static final String DKM_USERCENTER_RED_POINT_CLICK = "usercenter_red_point_click";

    public static final String DKM_GIFT_RED_POINT_SHOW = "gift_red_point_show";
    public static final String DKM_GIFT_RED_POINT_CLICK = "gift_red_point_click";

    public static final String DKM_MSG_RED_POINT_SHOW = "msg_red_point_show";
    public static final String DKM_MSG_RED_POINT_CLICK = "msg_red_point_click";

    public static final String DKM_FLOAT_RED_POINT_SHOW = "float_red_point_show";
    public static final String DKM_FLOAT_RED_POINT_CLICK = "float_red_point_click";

    /**
     * Red-dot events come in show and click pairs for five places: user centre, gift, message,
     * float and bind phone.
     */
    public static final String DKM_BIND_PHONE_RED_POINT_SHOW = "bind_phone_red_point_show";
    public static final String DKM_BIND_PHONE_RED_POINT_CLICK = "bind_phone_red_point_click";


}
