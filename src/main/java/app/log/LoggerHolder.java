/*
 * Holds the shared Logger2, starting as the no-op logger.
 */
package app.log;

public class LoggerHolder {

    public static Logger2 logger = NoOpLogger.INSTANCE;

    public static Logger2 getLogger() {
        return logger;
    }
}
