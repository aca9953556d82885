package com.ellenia.wp.ai.core.log;

import java.util.Map;

/**
 * The log and metrics hook that the app may give the AI core.
 */
public interface IAiLog {
    void offline(String tag, String msg);

    void online(String tag, String msg);

    void monitorCounter(String name, float value, Map<String, String> tags, String module);

    void monitorSummary(String name, float value, Map<String, String> tags, String module);
}
