/*
 * Static logging front end for the library. Each of v, d, i, w and e checks whether its level may
 * be logged and takes a trailing Throwable off the arguments. It then formats the message with
 * String.format, adds the ags_ prefix to the tag and hands the result to the current
 * InternalLogger. Verbose and debug output also needs setDebuggable(true) and Log.isLoggable for
 * the Argus tag, and gets a file:line call origin in front; info, warn and error always pass. The
 * sink is the Android Log wrapper until customLogger is called; after that it is the custom
 * logger, or a logger that drops everything when that logger is null.
 */
package com.ellenia.wp.argus.common;

import android.util.Log;

import androidx.annotation.Nullable;

import java.util.Locale;

public final class InternalLog {

    /**
     * Prefix that normalizeTag adds to every tag before it reaches the sink.
     */
    private static final String sTagPrefix = "ags_";
    private static final InternalLogger sAndroidLogger = new AndroidLogger();
    private static final InternalLogger sNoopLogger = new NoopLogger();

    /**
     * Starts false, so v, d and consoleLoggable stay off until setDebuggable(true) is called.
     */
    private static boolean sDebuggable = false;
    @Nullable
    private static InternalLogger sCustomLogger = null;
    /**
     * Once true it stays true, and from then on logger() never picks sAndroidLogger; so
     * customLogger(null) silences every level instead of restoring Android logging.
     */
    private static volatile boolean sCustomized = false;

    /**
     * Only DEBUG and VERBOSE can be switched off, and both checks must hold; every other level
     * returns true.
     */
    private static boolean loggable(int level) {
        switch (level) {
            case Log.DEBUG:
            case Log.VERBOSE:
                return sDebuggable && Log.isLoggable("Argus", Log.VERBOSE);
            default:
                return true;
        }
    }

    /**
     * Same double check as verbose logging, but against the AgsConsole tag; nothing in this class
     * calls it.
     */
    public static boolean consoleLoggable() {
        return sDebuggable && Log.isLoggable("AgsConsole", Log.VERBOSE);
    }

    private static String normalizeTag(String tag) {
        // Tags that already start with the prefix are kept, so normalizing twice does not double
        // it: "net" becomes "ags_net", and "ags_net" stays as it is.
        return tag.startsWith(sTagPrefix) ? tag : sTagPrefix + tag;
    }

    @Nullable
    private static Throwable getThrowableToLog(Object[] args) {
        // A null or empty varargs array means there is no throwable to attach.
        if (args == null || args.length == 0) {
            return null;
        }
        // Only the last argument is looked at; a Throwable in any other position stays an ordinary
        // format argument.
        Object possibleThrowable = args[args.length - 1];
        if (!(possibleThrowable instanceof Throwable)) {
            return null;
        }
        return (Throwable) possibleThrowable;
    }

    private static String formatLog(String msg, @Nullable Throwable throwable, Object... args) {
        // Formats only when there is an argument besides a trailing throwable: e(tag, "x=%d", 5,
        // ex) formats with 5, and the extra ex is ignored by the formatter, while e(tag, "fail",
        // ex) leaves msg as it is.
        if (args != null && (throwable == null && args.length > 0 || args.length > 1)) {
            msg = String.format(Locale.US, msg, args);
        }
        return msg;
    }

    private static String formatLogWithStack(String msg,
                                             @Nullable Throwable throwable,
                                             Object... args) {
        // Used only by v and d, so only verbose and debug lines carry a call origin such as
        // "[Foo.java:42] ".
        return "[" + getCallOrigin() + "] " + formatLog(msg, throwable, args);
    }

    // 调用方位于首个 InternalLog 栈帧之后的第 3 帧
    private static String getCallOrigin() {
        // Traced: the first InternalLog frame is getCallOrigin at i, then formatLogWithStack at
        // i+1, v or d at i+2, and the caller at i+3.
        StackTraceElement[] stackTraces = Thread.currentThread().getStackTrace();
        String logClassName = InternalLog.class.getName();
        // If no InternalLog frame is found, index stays at the array length and the access below
        // throws ArrayIndexOutOfBoundsException.
        int index = stackTraces.length;
        for (int i = 0; i < stackTraces.length; i++) {
            if (stackTraces[i].getClassName().equals(logClassName)) {
                index = i + 3;
                break;
            }
        }
        // getFileName may return null, which the concatenation renders as "null".
        return stackTraces[index].getFileName() + ":" + stackTraces[index].getLineNumber();
    }

    public static void v(String tag, String msg, Object... args) {
        // Returns before any formatting or stack walk, so a disabled call costs only the flag
        // checks.
        if (!loggable(Log.VERBOSE)) {
            return;
        }
        final Throwable throwable = getThrowableToLog(args);
        msg = formatLogWithStack(msg, throwable, args);
        if (throwable != null) {
            logger().logV(normalizeTag(tag), msg, throwable);
        } else {
            logger().logV(normalizeTag(tag), msg);
        }
    }

    public static void d(String tag, String msg, Object... args) {
        if (!loggable(Log.DEBUG)) {
            return;
        }
        final Throwable throwable = getThrowableToLog(args);
        msg = formatLogWithStack(msg, throwable, args);
        if (throwable != null) {
            logger().logD(normalizeTag(tag), msg, throwable);
        } else {
            logger().logD(normalizeTag(tag), msg);
        }
    }

    public static void i(String tag, String msg, Object... args) {
        // Info, warn and error skip the level gate and the call origin, so they reach the sink
        // whether or not setDebuggable was called.
        final Throwable throwable = getThrowableToLog(args);
        msg = formatLog(msg, throwable, args);
        if (throwable != null) {
            logger().logI(normalizeTag(tag), msg, throwable);
        } else {
            logger().logI(normalizeTag(tag), msg);
        }
    }

    public static void w(String tag, String msg, Object... args) {
        final Throwable throwable = getThrowableToLog(args);
        msg = formatLog(msg, throwable, args);
        if (throwable != null) {
            logger().logW(normalizeTag(tag), msg, throwable);
        } else {
            logger().logW(normalizeTag(tag), msg);
        }
    }

    public static void e(String tag, String msg, Object... args) {
        final Throwable throwable = getThrowableToLog(args);
        msg = formatLog(msg, throwable, args);
        if (throwable != null) {
            logger().logE(normalizeTag(tag), msg, throwable);
        } else {
            logger().logE(normalizeTag(tag), msg);
        }
    }

    public static void setDebuggable(boolean debuggable) {
        sDebuggable = debuggable;
    }

    public static boolean debuggable() {
        return sDebuggable;
    }

    public static void customLogger(@Nullable InternalLogger logger) {
        sCustomLogger = logger;
        // The flag is written after the logger, so a thread that reads sCustomized as true through
        // the volatile read also sees the new sCustomLogger.
        sCustomized = true;
    }

    private static InternalLogger logger() {
        InternalLogger logger;
        // Three outcomes: never customized gives Android Log, customized with a logger gives that
        // logger, and customized with null gives NoopLogger.
        logger = sCustomized ? (sCustomLogger != null ? sCustomLogger : sNoopLogger)
                : sAndroidLogger;
        return logger;
    }

    /**
     * The private constructor leaves sAndroidLogger as the only instance; each method calls the
     * android.util.Log method of the same level.
     */
    public static final class AndroidLogger implements InternalLogger {
        private AndroidLogger() {
        }

        @Override
        public void logV(String tag, String msg) {
            Log.v(tag, msg);
        }

        @Override
        public void logD(String tag, String msg) {
            Log.d(tag, msg);
        }

        @Override
        public void logI(String tag, String msg) {
            Log.i(tag, msg);
        }

        @Override
        public void logW(String tag, String msg) {
            Log.w(tag, msg);
        }

        @Override
        public void logE(String tag, String msg) {
            Log.e(tag, msg);
        }

        @Override
        public void logV(String tag, String msg, Throwable throwable) {
            Log.v(tag, msg, throwable);
        }

        @Override
        public void logD(String tag, String msg, Throwable throwable) {
            Log.d(tag, msg, throwable);
        }

        @Override
        public void logI(String tag, String msg, Throwable throwable) {
            Log.i(tag, msg, throwable);
        }

        @Override
        public void logW(String tag, String msg, Throwable throwable) {
            Log.w(tag, msg, throwable);
        }

        @Override
        public void logE(String tag, String msg, Throwable throwable) {
            Log.e(tag, msg, throwable);
        }
    }

    /**
     * Chosen by logger() after customLogger(null); every method discards its input.
     */
    public static final class NoopLogger implements InternalLogger {
        private NoopLogger() {
        }

        @Override
        public void logV(String tag, String msg) {
        }

        @Override
        public void logD(String tag, String msg) {
        }

        @Override
        public void logI(String tag, String msg) {
        }

        @Override
        public void logW(String tag, String msg) {
        }

        @Override
        public void logE(String tag, String msg) {
        }

        @Override
        public void logV(String tag, String msg, Throwable throwable) {
        }

        @Override
        public void logD(String tag, String msg, Throwable throwable) {
        }

        @Override
        public void logI(String tag, String msg, Throwable throwable) {
        }

        @Override
        public void logW(String tag, String msg, Throwable throwable) {
        }

        @Override
        public void logE(String tag, String msg, Throwable throwable) {
        }
    }
}
