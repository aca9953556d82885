/*
 * Controls an activity's status bar: its color, drawing content underneath it, reading the status
 * and navigation bar heights from system dimen resources, and switching the bar's text and icons
 * between dark and light. The light-mode helpers first try MIUI's window extra flag by reflection,
 * and ClearStatusBarLightMode then tries Flyme's meizuFlags field, falling back to standard system
 * UI visibility flags. They return a way code (1, 2 or 3, per the javadoc), which callers keep and
 * pass to the int overloads to reapply a mode without probing again. Reflection failures are
 * swallowed and only show up as a false result.
 */
package com.wellaria.zenverex.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.eclient.asm.HllPrivacyManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 沉浸式状态栏util
 *
 */
public class StatusBarUtil {

    //设置状态栏颜色
    public static void setStatusBColor(Activity act,int color) {
        // Takes a resolved color value, whereas setStatusBarColor below takes a color resource id.
        act.getWindow().setStatusBarColor(color);
    }

    public static void setStatusBarColor(Activity act,int resId) {
        act.getWindow().setStatusBarColor(act.getResources().getColor(resId));
    }

    public static void transparencyBar(@NonNull Activity activity)
    {
        // A transparent bar plus LAYOUT_STABLE and LAYOUT_FULLSCREEN lets content draw under the
        // status bar while keeping the reported insets constant.
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
    /**
     * 获取状态栏高度
     * @param context
     * @return
     */
    public static int getStatusBarHeight(Context context){
        int statusBarHeight = 0;
        // getIdentifier returns 0 if the resource is absent, and getDimensionPixelSize then throws
        // Resources.NotFoundException rather than returning 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height","dimen", "android");
        statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        return statusBarHeight;
    }

    /**
     * 获取导航栏高度（虚假按钮 返回键等）
     * @param context
     * @return
     */
    public static int getDaoHangHeight(Context context){
        int rid = context.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        // The navigation bar height is only read when the framework flag config_showNavigationBar
        // exists and is true; otherwise the method returns 0.
        if (rid != 0 && context.getResources().getBoolean(rid)) {
            int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            return context.getResources().getDimensionPixelSize(resourceId);
        }else
            return 0;
    }

    /**
     * 判断是否为Miui，并设置状态栏文字颜色
     * @param context 调用的Activity
     * @param darkmode 是否为暗色模式(true 为状态栏文字需深色显示)
     * @param isNever 深色模式下是否同时让布局延伸到状态栏下
     * @return
     */
    public static boolean MIUISetStatusBarLightMode(Activity context, boolean darkmode, boolean isNever) {
        boolean result = false;
        Window window = context.getWindow();
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                // On a window without the MIUI classes, forName throws, the outer catch swallows
                // it, and the method returns false.
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                // setExtraFlags takes a value and a mask: passing the flag as both sets it, and
                // passing 0 with the flag as mask clears it; the call is routed through
                // HllPrivacyManager.invoke.
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (darkmode) {
                    HllPrivacyManager.invoke(extraFlagField, window, darkModeFlag, darkModeFlag);//状态栏透明且黑色字体
                } else {
                    HllPrivacyManager.invoke(extraFlagField, window, 0, darkModeFlag);//清除黑色字体
                }
                // Success is set before the standard flags are applied; the inner try keeps a
                // failure there from undoing it. Example: darkmode true and isNever false sets
                // only LIGHT_STATUS_BAR.
                result = true;
                try {
                    if (darkmode) {
                        if(isNever)
                            context.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                        else
                            context.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    } else {
                        //清除黑色字体
                        context.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }
                } catch (Exception e) {

                }
            } catch (Exception e) {

            }
        }
        return result;
    }


    /**
     * 判断是否为MeiZu系统，并设置状态栏文字颜色
     * @param window
     * @param darkmode 是否为深色模式(true 为状态栏文字需深色显示)
     * @return
     */
    public static boolean FlymeSetStatusBarLightMode(Window window, boolean darkmode)
    {
        boolean result = false;
        if (window != null) {
            try {
                // The attributes object is changed in place and then handed back through
                // setAttributes, since only that makes the window apply it.
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The flag is a static field, so it is read with a null target, while meizuFlags
                // is read from this window's attributes.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (darkmode) {
                    // Example: value 0b0100 with bit 0b0001 becomes 0b0101 when setting and stays
                    // 0b0100 when clearing.
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {
            }
        }
        return result;
    }

    /**
     * 状态栏文字颜色白色
     * @param activity
     * @return
     */
    public static int ClearStatusBarLightMode(Activity activity){
        int way = 0;
        // Probes MIUI, then Flyme, then the standard path, which keeps LAYOUT_FULLSCREEN but drops
        // LIGHT_STATUS_BAR, giving light text; the initial 0 is never returned.
        if(MIUISetStatusBarLightMode(activity, false, true))
            way = 1;
        else if(FlymeSetStatusBarLightMode(activity.getWindow(), false))
            way = 2;
        else {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            way = 3;
        }
        return way;
    }

    /**
     * 根据传入的方式判断，并修改状态栏字体颜色，状态栏背景色必须为透明
     * @param context
     * @param way
     */
    public static void StatusBarDarkMode(Activity context,int way){

        // Each branch passes darkmode false, so the text turns light. Way 3 sets visibility 0,
        // which unlike ClearStatusBarLightMode also removes LAYOUT_FULLSCREEN; any other way does
        // nothing.
        if(way == 1)
            MIUISetStatusBarLightMode(context, false, true);
        else if(way == 2)
            FlymeSetStatusBarLightMode(context.getWindow(), false);
        else if(way == 3)
            context.getWindow().getDecorView().setSystemUiVisibility(0);//清除深色字体
    }

    /**
     * 根据调用方式不同来判断状态栏字体模式（深色、浅色字体模式）,状态栏背景色必须为透明
     * @param context activity
     * @return way 1小米  2魅族 3原生
     */
    public static int StatusBarLightMode(Activity context) {
        // Defaults isNever to true, so content also extends under the status bar.
        return StatusBarLightMode(context, true);
    }

    /**
     * 根据调用方式不同来判断状态栏字体模式（深色、浅色字体模式）,状态栏背景色必须为透明
     * @param context activity
     * @param isNever 是否同时让布局延伸到状态栏下
     * @return way 1小米  2魅族 3原生
     */
    public static int StatusBarLightMode(Activity context, boolean isNever) {
        int way = 0;
        // Only MIUI is probed here, so the result is 1 or 3 and never 2.
        if(MIUISetStatusBarLightMode(context, true, isNever))
            way = 1;
        else {
            context.getWindow().getDecorView().setSystemUiVisibility(isNever ? (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) : View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // Setting fitsSystemWindows on the decor view makes it pad content by the system
            // insets on the standard path.
            context.getWindow().getDecorView().setFitsSystemWindows(true);
            way = 3;
        }
        return way;
    }

    public static void StatusBarLightMode(Activity context,int way){

        // Way 1 always passes isNever as true; an unknown way leaves the window unchanged.
        if(way == 1)
            MIUISetStatusBarLightMode(context, true, true);
        else if(way == 2)
            FlymeSetStatusBarLightMode(context.getWindow(), true);
        else if(way == 3)
            context.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
}
