/*
 * Routes React Native log messages. Warnings go both to the JS RCTLog module and to AppLogger
 * under the tag ReactNative, while debug messages go only to AppLogger.
 */
package cylavio;

import logging.AppLogger;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.util.RCTLog;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class ReactLogger {
    public static void logIfEnabled(ReactContext context, String message, int level) {
        AppMethodBeat.i(4560577);
        // Only levels of 5 and up reach JS, so here levelToMethod yields warn for 5, error for 6,
        // and none for 7 or more.
        if (level >= 5 && context != null && context.hasActiveReactInstance() && message != null) {
            context.getJSModule(RCTLog.class).logIfNoNativeHook(levelToMethod(level), message);
        }
        AppMethodBeat.o(4560577);
    }

    public static void logDebugMessage(String message) {
        AppMethodBeat.i(4545061);
        AppLogger.debug("ReactNative", message);
        AppMethodBeat.o(4545061);
    }

    public static void logWarning(ReactContext context, String message) {
        AppMethodBeat.i(4505039);
        logIfEnabled(context, message, 5);
        AppLogger.warn("ReactNative", message);
        AppMethodBeat.o(4505039);
    }

    // Maps a numeric log level to the name of the JS log method
    public static String levelToMethod(int level) {
        // Example: 2 gives log, 4 gives warn, 6 gives error, and 0, 1 or 7 give none.
        if (level == 2 || level == 3) {
            return "log";
        }
        if (level == 4 || level == 5) {
            return "warn";
        }
        if (level != 6) {
            return "none";
        }
        return "error";
    }
}
