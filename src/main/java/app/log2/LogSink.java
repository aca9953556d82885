package app.log2;

/**
 * Receives Logger2 output while installed; tags and messages arrive unchanged.
 */
public interface LogSink {
    void d(String tag, String message);

    void e(String tag, String error);
}
