package com.wellaria.zenverex.common.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;

import com.wellaria.zenverex.common.managers.EActivityManager;

/**
 * The app's state as a whole: whether it is shown, its top screen, whether the user chose to
 * leave it, and the screen's size.
 */
public final class EAppUtil {
    private static volatile boolean sAppExit;

    private EAppUtil() {
    }

    public static int dp2px(Context context, float dpValue) {
        return EDisplayUtil.dp2px(context, dpValue);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static Activity getTopActivity() {
        return EActivityManager.preActivity(0);
    }

    /** Whether the app's process is the one the user sees now. */
    public static boolean isForeground() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    /** Set when the user has chosen to leave the app. */
    public static void setAppExit(boolean appExit) {
        sAppExit = appExit;
    }

    /** Whether the app of the given package is installed. */
    public static boolean isInstallApp(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Whether WeChat is installed. */
    public static boolean isInstallWechat(Context context) {
        return isInstallApp(context, "com.tencent.mm");
    }
}
