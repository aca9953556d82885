// Stand-in for the Umeng analytics SDK (an analytics service, not served by Maven Central): the
// members that the old screens and MainApp call. It records and sends nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public enum EScenarioType {
        E_UM_NORMAL
    }

    public static class UMAnalyticsConfig {
        public UMAnalyticsConfig(Context context, String appKey, String channel, EScenarioType type, boolean catchUncaughtExceptions) {
        }
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void startWithConfigure(UMAnalyticsConfig config) {
    }
}
