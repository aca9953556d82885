package welnolor;

/**
 * The crash SDK's log sink (HadesCrash.logger); FoundationLogger hands it on to Foundation's log.
 */
public interface ILogger {
    void d(String tag, String msg);

    void e(String tag, String msg, Throwable throwable);

    void i(String tag, String msg);

    void d(boolean online, String tag, String msg);

    void e(boolean online, String tag, String msg, Throwable throwable);

    void i(boolean online, String tag, String msg);
}
