package gnet.android;

import java.util.Map;

/**
 * Where GNet sends its own log lines and performance records (the app hands in one that writes to
 * Argus).
 */
public interface IArgusReporter {
    void offline(String tag, String message);

    void online(String tag, String message);

    void perf(String tag, Map<String, String> data);
}
