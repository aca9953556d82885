/*
 * Forwards camera log messages to one static callback that SmartCameraConfig.Builder.setLogger
 * installs; without a callback, or for a null or empty message, every call does nothing.
 */
package com.wellaria.zenverex.camera.smart.utils;

import android.text.TextUtils;

import com.wellaria.zenverex.camera.smart.listener.CustomCameraInternalLoggerCallback;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 打印log 工具类,由全局初始化log实现
 */
public class CameraLogger {

    public static CustomCameraInternalLoggerCallback logger;

    public static void logInfo(String msg) {
        AppMethodBeat.i(4859574);
        if (logger != null && !TextUtils.isEmpty(msg)) {
            // Info messages go out with level 1 and debug messages with level 2.
            logger.log(1, msg);
        }
        AppMethodBeat.o(4859574);
    }

    @Deprecated
    public static void logTagged(String tag, String msg) {
        AppMethodBeat.i(4846427);
        // The tag is dropped in both tagged methods; only the message reaches the callback, at
        // debug level.
        logTaggedDebug(tag, msg);
        AppMethodBeat.o(4846427);
    }

    public static void logDebug(String msg) {
        AppMethodBeat.i(1846585338);
        if (logger != null && !TextUtils.isEmpty(msg)) {
            logger.log(2, msg);
        }
        AppMethodBeat.o(1846585338);
    }

    @Deprecated
    public static void logTaggedDebug(String tag, String msg) {
        AppMethodBeat.i(1855380594);
        // Repeats the checks logDebug already performs, so the outcome matches a direct logDebug
        // call.
        if (logger != null && !TextUtils.isEmpty(msg)) {
            logDebug(msg);
        }
        AppMethodBeat.o(1855380594);
    }

    public static void setLogger(CustomCameraInternalLoggerCallback logger) {
        CameraLogger.logger = logger;
    }
}
