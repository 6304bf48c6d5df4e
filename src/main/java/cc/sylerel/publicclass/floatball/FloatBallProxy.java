/*
 * Forwards floating-ball calls to an implementation found by class name at load time, so this
 * package needs no compile-time reference to it. The static initializer runs once, on first use of
 * the class, and fills the shared static field; if the class is absent or cannot be built, the
 * field stays null. Every method checks that field first, so with no implementation each call does
 * nothing and isShowDot returns false.
 */
package cc.sylerel.publicclass.floatball;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import cc.sylerel.publicclass.floatball.plugin.IFloatBallPlugin;

/**
 * 悬浮球相关接口管理类
 */
public class FloatBallProxy {

    private static IFloatBallPlugin sImplFloatBallPlugin;

    static {
        // 反射调用实现类
        try {
            // newInstance needs an accessible no-argument constructor; any exception, including
            // ClassNotFoundException or a ClassCastException from the cast below, lands in the
            // catch.
            Class<?> implFloatClass = Class.forName("cc.sylerel.framework.floatballplugin.newcenter.ImplFloatBallPlugin");
            sImplFloatBallPlugin = (IFloatBallPlugin) implFloatClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            sImplFloatBallPlugin = null;
        }
        // Logs at error level on success too, printing the instance or null.
        Log.e(FloatBallProxy.class.getSimpleName(), "sImplFloatBallPlugin:" + sImplFloatBallPlugin);
    }

    /**
     * 初始化浮标
     */
    public static void initFloatBall(Context context) {
        if (sImplFloatBallPlugin != null) {
            sImplFloatBallPlugin.initFloatBall(context);
        }
    }

    /**
     * 显示浮标
     */
    public static void showFloatBall(Activity activity) {
        if (sImplFloatBallPlugin != null) {
            sImplFloatBallPlugin.showFloatBall(activity);
        }
    }

    /**
     * 关闭浮标
     */
    public static void closeFloatBall() {
        if (sImplFloatBallPlugin != null) {
            sImplFloatBallPlugin.closeFloatBall();
        }
    }
    /**
     * 销毁浮标
     */
    public static void destroyFloatBall() {
        if (sImplFloatBallPlugin != null) {
            sImplFloatBallPlugin.destroyFloatBall();
        }
    }

    /**
     * 是否显示小红点
     * @param vis true表示显示
     */
    public static void setDotVis(boolean vis,String index) {
        // The index argument is passed through unchanged; its meaning is set by the
        // implementation.
        if (sImplFloatBallPlugin != null) {
            sImplFloatBallPlugin.setDotVis(vis,index);
        }
    }

    /**
     * 是否显示小红点
     */
    public static boolean isShowDot() {
        if (sImplFloatBallPlugin != null) {
            return sImplFloatBallPlugin.isShowDot();
        }
        return false;
    }

    /**
     * 启动浮标
     */
    public static void floatStart() {
        if (sImplFloatBallPlugin != null) {
            sImplFloatBallPlugin.floatStart();
        }
    }
    /**
     * 暂停浮标
     */
    public static void floatPause() {
        if (sImplFloatBallPlugin != null) {
            sImplFloatBallPlugin.floatPause();
        }
    }
    
}
