package com.ellenia.wp.lib.gpush.common.log;

/**
 * Importance of a push log line, from low to high.
 */
public enum LogLevel {
    low(1),
    normal(2),
    middle(3),
    high(4);

    private final int level;

    LogLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
