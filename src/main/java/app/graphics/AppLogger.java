/*
 * Logging contract with verbose, info, debug, warn and error methods, each taking a tag and an int
 * level. The error overloads also accept an arbitrary object or a throwable, and a helper formats
 * stack traces.
 */
package app.graphics;

public interface AppLogger {
    void v(String tagName, String logInfo, int level);

    void i(String tagName, String logInfo, int level);

    void d(String tagName, String logInfo, int level);

    void e(String tagName, Object obj, int level);

    void w(String tagName, String logInfo, int level);

    void e(String tagName, String logInfo, int level);

    void e(String tagName, String logInfo, Throwable throwable, int level);

    String getStackTraceString(Throwable throwable);
}
