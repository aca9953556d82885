package com.ellenia.wp.foundation.log;

/**
 * Log levels; each value is the android.util.Log priority of the same name.
 */
public enum WPFLogLevel {
    VERBOSE(2),
    DEBUG(3),
    INFO(4),
    WARN(5),
    ERROR(6);

    private final int value;

    WPFLogLevel(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
