package com.ellenia.wp.foundation.log;

/**
 * Where a log line goes beside the console: nowhere, the offline log or the online log.
 */
public enum WPFLogType {
    NONE,
    OFFLINE,
    ONLINE
}
