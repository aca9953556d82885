package app.log2;

import android.util.Log;

/**
 * 日志代理
 * 设置了LogSink时日志交给它处理，否则输出到系统日志。
 */
public class Logger2 {
    /**
     * When null, output goes to android.util.Log.
     */
    public static LogSink sink;

    public static void debug(String tag, String message) {
        if (sink == null) {
            Log.d(tag, message);
        } else {
            sink.d(tag, message);
        }
    }

    public static void error(String tag, String error) {
        if (sink == null) {
            Log.e(tag, error);
        } else {
            sink.e(tag, error);
        }
    }

    /**
     * Passing null restores output to android.util.Log.
     */
    public static void setSink(LogSink sink) {
        Logger2.sink = sink;
    }
}
