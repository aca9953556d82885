package gnet.android;

import android.util.Log;

import java.util.Arrays;

/**
 * GNet's log. A message is a format string for the arguments after it; a Throwable as the last
 * argument is logged with its stack. Debug lines are written only while debuggable is on. A custom
 * logger, when set, gets every line instead of logcat.
 */
public final class GNetLog {
    private static volatile boolean debuggable;
    private static volatile Logger customLogger;

    private GNetLog() {
    }

    public static void setDebuggable(boolean value) {
        debuggable = value;
    }

    public static boolean debuggable() {
        return debuggable;
    }

    public static void customLogger(Logger logger) {
        customLogger = logger;
    }

    public static void d(String tag, String message, Object... args) {
        if (debuggable) {
            log(Log.DEBUG, tag, message, args);
        }
    }

    public static void w(String tag, String message, Object... args) {
        log(Log.WARN, tag, message, args);
    }

    public static void e(String tag, String message, Object... args) {
        log(Log.ERROR, tag, message, args);
    }

    private static void log(int priority, String tag, String message, Object... args) {
        Throwable throwable = null;
        Object[] formatArgs = args;
        if (args != null && args.length > 0 && args[args.length - 1] instanceof Throwable) {
            throwable = (Throwable) args[args.length - 1];
            formatArgs = Arrays.copyOf(args, args.length - 1);
        }
        String text = message;
        if (formatArgs != null && formatArgs.length > 0) {
            try {
                text = String.format(message, formatArgs);
            } catch (RuntimeException ignored) {
                text = message + " " + Arrays.toString(formatArgs);
            }
        }
        Logger logger = customLogger;
        if (logger != null) {
            logger.log(priority, tag, text, throwable);
            return;
        }
        if (throwable != null) {
            text = text + '\n' + Log.getStackTraceString(throwable);
        }
        Log.println(priority, tag, text);
    }
}
