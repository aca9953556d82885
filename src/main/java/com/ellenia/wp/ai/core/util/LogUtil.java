/*
 * Sends log messages and monitor metrics from the AI core to Logcat and to the optional logger
 * held by AiCore. Offline messages go to Log.d and the logger's offline method; online messages go
 * to Log.e and its online method. Both kinds stop when AiCore logging is disabled, and Logcat
 * output also needs the debug-log switch.
 */
package com.ellenia.wp.ai.core.util;

import android.util.Log;

import com.ellenia.wp.ai.core.AiCore;

import java.util.Map;

public class LogUtil {

    public static void offline(String msg) {
        offline(Constant.TAG, msg);
    }

    public static void offline(String tag, String msg) {
        if (!AiCore.isEnableLog()) {
            return;
        }
        debugLog(tag, msg);
        if (AiCore.getAiLog() != null) {
            AiCore.getAiLog().offline(tag, msg);
        }
    }

    public static void online(String msg) {
        online(Constant.TAG, msg);
    }

    public static void online(String tag, String msg) {
        if (!AiCore.isEnableLog()) {
            return;
        }
        errorLog(tag, msg);
        if (AiCore.getAiLog() != null) {
            AiCore.getAiLog().online(tag, msg);
        }
    }

    /**
     * Monitor metrics ignore the enable-log switch and are dropped only when no logger is set.
     */
    public static void monitorCounter(
            String name, float value, Map<String, String> tags, String module) {
        if (AiCore.getAiLog() != null) {
            AiCore.getAiLog().monitorCounter(name, value, tags, module);
        }
    }


    public static void monitorSummary(
            String name, float value, Map<String, String> tags, String module) {
        if (AiCore.getAiLog() != null) {
            AiCore.getAiLog().monitorSummary(name, value, tags, module);
        }
    }


    public static void debugLog(String tag, String msg) {
        if (AiCore.isShowDebugLog()) {
            Log.d(tag, msg);
        }
    }

    public static void errorLog(String tag, String msg) {
        if (AiCore.isShowDebugLog()) {
            Log.e(tag, msg);
        }
    }
}
