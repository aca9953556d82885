package gnet.android;

/**
 * Receives GNet's log lines in place of logcat when set through GNet.Builder.logger. The priority
 * is an android.util.Log priority.
 */
public interface Logger {
    void log(int priority, String tag, String message, Throwable throwable);
}
