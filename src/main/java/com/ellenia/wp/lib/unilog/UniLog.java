/*
 * Static entry point for logging, errors, metrics and radar events. init() initializes Argus,
 * requests radar config for the log environment, installs WPFUniLogBridge into Foundation so
 * foundation-level calls come back here, and clears invalid stored radar items. Each method builds
 * a new behavior object per call. online and offline send at once, while the other methods return
 * the behavior for further calls.
 */
package com.ellenia.wp.lib.unilog;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellenia.wp.argus.android.Argus;
import com.ellenia.wp.foundation.Foundation;
import com.ellenia.wp.foundation.unilog.IArgusLogBehavior2;
import com.ellenia.wp.foundation.unilog.UniLogLevel;
import com.ellenia.wp.foundation.unilog.WPFUniLog;

import welnolor.caughtexp.interfaces.IExpSignature;

import java.util.Map;

/**
 * @Descri : 提供对外输出日志的统一入口
 */
public class UniLog {
    public static final String TAG = "UniLog";

    public static boolean enableConsoleLog = false;

    /**
     * 配置 uni log 必要的配置
     */
    public static void init(Argus.Configuration configuration) {
        // Argus is initialized before the null check, so a null configuration still reaches Argus
        // but skips the radar environment.
        Argus.initialize(configuration);
        if(configuration!=null){
           resetLogEnv(configuration.getLogEnv());
        }
        ((WPFUniLog) Foundation.getUniLog()).setUniLog(new WPFUniLogBridge());
        RadarHelper.getInstance().checkAndClearInvalidRadarItems();//清理非法数据
    }

    /**
     * An empty environment is ignored. Each non-empty call starts another config request whose
     * callback replays and clears the shared radar cache.
     */
    public static void resetLogEnv(String logEnv){
        if (!TextUtils.isEmpty(logEnv)) {
            RadarBehavior.init(logEnv);
        }
    }

    /**
     * A new behavior is made for each call; nothing is kept between calls.
     */
    public static void offline(@NonNull String logTag, String logMessage, @NonNull UniLogLevel logLevel) {
        ArgusLogBehavior behavior = new ArgusLogBehavior(logTag, logMessage, logLevel);
        behavior.offline();
    }

    public static void online(@NonNull String logTag, String logMessage, @NonNull UniLogLevel logLevel) {
        ArgusLogBehavior behavior = new ArgusLogBehavior(logTag, logMessage, logLevel);
        behavior.online();
    }

    /**
     * Each customError overload makes a fresh ErrorLogBehavior and returns whatever its matching
     * method returns.
     */
    public static IArgusLogBehavior2 customError(Throwable error) {
        ErrorLogBehavior errorLogBehavior = new ErrorLogBehavior();
        return errorLogBehavior.customError(error);
    }

    public static IArgusLogBehavior2 customError(Throwable error, IExpSignature signatureGenFactoryImpl, String feature) {
        ErrorLogBehavior errorLogBehavior = new ErrorLogBehavior();
        return errorLogBehavior.customError(error, signatureGenFactoryImpl, feature);
    }

    public static IArgusLogBehavior2 customError(String errorTag, String desc, IExpSignature signatureGenFactoryImpl, String feature) {
        ErrorLogBehavior errorLogBehavior = new ErrorLogBehavior();
        return errorLogBehavior.customError(errorTag, desc, signatureGenFactoryImpl, feature);
    }

    public static IArgusLogBehavior2 customError(Throwable error, boolean isInSafeMode) {
        ErrorLogBehavior errorLogBehavior = new ErrorLogBehavior();
        return errorLogBehavior.customError(error, isInSafeMode);
    }

    public static IArgusLogBehavior2 customError(Throwable error, Thread thread, boolean isInSafeMode) {
        ErrorLogBehavior errorLogBehavior = new ErrorLogBehavior();
        return errorLogBehavior.customError(error, thread, isInSafeMode);
    }

    /**
     * Summary and counter take the same arguments and differ only in the behavior method called.
     */
    public static IArgusLogBehavior2 monitorSummary(@NonNull String key, @NonNull Float value, @Nullable Map<String, String> tags, @Nullable String feature) {
        ArgusMonitorBehavior behavior = new ArgusMonitorBehavior(key, value, tags, feature);
        return behavior.summary();
    }

    public static IArgusLogBehavior2 monitorCounter(@NonNull String key, @NonNull Float value, @Nullable Map<String, String> tags, @Nullable String feature) {
        ArgusMonitorBehavior behavior = new ArgusMonitorBehavior(key, value, tags, feature);
        return behavior.counter();
    }

    public static IArgusLogBehavior2 monitorBizCode(@NonNull String module, @NonNull String interfaceName, @NonNull String errorCode, @NonNull String errorMsg, @Nullable String feature) {
        ArgusMonitorBehavior behavior = new ArgusMonitorBehavior(module, interfaceName, errorCode, errorMsg, feature);
        return behavior.bizCode();
    }

    /**
     * 使用雷达模块打点功能
     */
    public static IArgusLogBehavior2 radar(@NonNull String bizScene, @NonNull String bizDes) {
        RadarBehavior radarBehavior = new RadarBehavior(bizScene, bizDes);
        return radarBehavior.radar();
    }

    public static IArgusLogBehavior2 radar(@NonNull String bizScene, @NonNull String bizDes, @Nullable String extra) {
        RadarBehavior radarBehavior = new RadarBehavior(bizScene, bizDes, extra);
        return radarBehavior.radar();
    }

    private UniLog() {
        // no instance
    }
}
