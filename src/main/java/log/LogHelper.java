/*
 * Routes log calls at five levels to the log object from Foundation. The boolean parameter picks
 * the online method when true and the offline one when false, with tag, message and args passed
 * through unchanged. The shorter methods without the flag always pass false, so they only ever log
 * offline. The log object is fetched from Foundation on every call rather than cached.
 */
package log;

import com.ellenia.wp.foundation.Foundation;

/**
 * 日志帮助类，按线上/线下分别输出各级别日志
 */
public class LogHelper {
    /**
     * Each of the five flagged methods has the same shape, differing only in the level suffix of
     * the Foundation method it calls.
     */
    public static void verboseLog(boolean onlineTag, String tag, String message, Object... args) {
        if (onlineTag) {
            Foundation.getLog().onlineV(tag, message, args);
        } else {
            Foundation.getLog().offlineV(tag, message, args);
        }
    }

    public static void debugLog(boolean onlineTag, String tag, String message, Object... args) {
        if (onlineTag) {
            Foundation.getLog().onlineD(tag, message, args);
        } else {
            Foundation.getLog().offlineD(tag, message, args);
        }
    }

    public static void infoLog(boolean onlineTag, String tag, String message, Object... args) {
        if (onlineTag) {
            Foundation.getLog().onlineI(tag, message, args);
        } else {
            Foundation.getLog().offlineI(tag, message, args);
        }
    }

    public static void errorLog(boolean onlineTag, String tag, String message, Object... args) {
        if (onlineTag) {
            Foundation.getLog().onlineE(tag, message, args);
        } else {
            Foundation.getLog().offlineE(tag, message, args);
        }
    }

    public static void warnLog(boolean onlineTag, String tag, String message, Object... args) {
        if (onlineTag) {
            Foundation.getLog().onlineW(tag, message, args);
        } else {
            Foundation.getLog().offlineW(tag, message, args);
        }
    }

    /**
     * Passing false sends every shorthand call down the offline branch; callers needing online
     * logging must use the flagged variants.
     */
    public static void warn(String tag, String message, Object... args) {
        warnLog(false, tag, message, args);
    }

    public static void verbose(String tag, String message, Object... args) {
        verboseLog(false, tag, message, args);
    }

    public static void error(String tag, String message, Object... args) {
        errorLog(false, tag, message, args);
    }

    public static void debug(String tag, String message, Object... args) {
        debugLog(false, tag, message, args);
    }

    public static void info(String tag, String message, Object... args) {
        infoLog(false, tag, message, args);
    }
}
