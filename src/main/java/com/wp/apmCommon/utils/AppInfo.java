package com.wp.apmCommon.utils;

import android.content.Context;

import com.ellenia.wp.foundation.Foundation;

import apm.ApmCore;

/**
 * The app facts sent with APM records, read from Foundation and ApmCore.
 */
public class AppInfo {
    /**
     * Version of the record format this SDK sends.
     */
    public static final String SDK_VERSION = "1.0";

    /**
     * The configured app id, or the package name without one.
     */
    public static String getAppId() {
        String appId = Foundation.getWPFUserData().getAppId();
        return appId == null || appId.isEmpty() ? Foundation.getWPFApplication().getPackageName() : appId;
    }

    public static String getAppType() {
        return ApmCore.getInstance().getAppType();
    }

    public static String getAppChannel() {
        return Foundation.getWPFUserData().getChannel();
    }

    public static String getAppVersion() {
        return Foundation.getWPFApplication().getVersionName();
    }

    public static String getVersionName() {
        return getAppVersion();
    }

    public static int getAppRevision() {
        return Foundation.getWPFApplication().getVersionCode();
    }

    public static int getRevision() {
        return getAppRevision();
    }

    public static String getSdkVersion() {
        return SDK_VERSION;
    }

    public static String getUserId() {
        return Foundation.getWPFUserData().getUserId();
    }

    /**
     * Whether this is the app's main process, as Foundation's application record tells it.
     */
    public static boolean isMainProcess(Context context) {
        return context != null && Foundation.getWPFApplication().isMainProcess();
    }
}
