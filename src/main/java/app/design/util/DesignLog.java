/*
 * Sends info, debug and error messages to one logger fetched from DesignContext when the class
 * loads, prefixing tags for info and error.
 */
package app.design.util;

import app.design.log.DesignLogger;
import app.design.util2.DesignContext;

/**
 * A util class for logging.
 */
public class DesignLog {
    public static final DesignLogger LOGGER = DesignContext.getLogger();

    public static void logInfo(String tag, String logMsg) {
        LOGGER.i("[DESIGN]-" + tag, logMsg);
    }

    public static void logDebug(String tag, String logMsg) {
        // Debug messages keep the caller's tag unchanged, without the "[DESIGN]-" prefix.
        LOGGER.d(tag, logMsg);
    }

    public static void logError(String tag, String logMsg) {
        LOGGER.e("[DESIGN]-" + tag, logMsg);
    }
}
