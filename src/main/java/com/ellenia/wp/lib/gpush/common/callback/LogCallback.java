/*
 * Each line arrives with its channel name, LogLevel importance and tag.
 */
package com.ellenia.wp.lib.gpush.common.callback;

import com.ellenia.wp.lib.gpush.common.log.LogLevel;

/**
 * Receives GPush's log lines.
 */
public interface LogCallback {
    void log(String channelName, LogLevel level, String tag, String message);
}
