/*
 * Answers questions about installed apps and this app through PackageManager, and converts dp to
 * pixels with the display density. getMetaData reads the manifest meta-data bundle, and the three
 * obtain calls pass it keys held in ShareUtils. getVersionName and getVersionCode share
 * packageInfo, which gives null when the lookup fails; they turn that into an empty name or 0.
 */
package com.wellaria.zenverex.sharesdk.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * What the share module reads about this app and the device: installed apps, the manifest's
 * meta-data (the share targets' app ids), the version and the screen width.
 */
public class AppUtils {

    /** The DingTalk app id of the share in progress. */
    public static String ddAppId;

    public static boolean isAPPAvilible(Context context, String packageName) {
        try {
            // Flag 0 asks for no extra detail; only whether the lookup throws
            // NameNotFoundException matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The manifest meta-data value under key, as text; null when there is none. */
    public static String getMetaData(Context context, String key) {
        try {
            // GET_META_DATA is needed, or info.metaData is not filled in.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // A missing bundle or key gives null, not the text "null" that String.valueOf would
            // make of it.
            if (metaData == null || !metaData.containsKey(key)) {
                return null;
            }
            Object value = metaData.get(key);
            // Values that are not text come back as text: an integer id stored as 1105 is returned
            // as "1105".
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String obtainWechatAppIdFromMetaData(Context context) {
        return getMetaData(context, ShareUtils.WECHAT_APPID);
    }

    public static String obtainQqAppIdFromMetaData(Context context) {
        return getMetaData(context, ShareUtils.QQ_APPID);
    }

    public static String obtainDdAppIdFromMetaData(Context context) {
        return getMetaData(context, ShareUtils.DD_APPID);
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static int dip2px(Context context, float dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, which becomes 28.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dp2px(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flag 0 is enough, because versionName and versionCode come with the basic package
            // info.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
