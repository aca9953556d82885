package com.ellenia.wp.foundation.unilog;

/**
 * Levels of the unified log; each value is the android.util.Log priority of the same name.
 */
public enum UniLogLevel {
    VERBOSE(2),
    DEBUG(3),
    INFO(4),
    WARN(5),
    ERROR(6);

    private final int value;

    UniLogLevel(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
