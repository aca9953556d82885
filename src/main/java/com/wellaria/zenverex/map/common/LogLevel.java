package com.wellaria.zenverex.map.common;

/**
 * Levels of the map library's log. Performance entries carry timing data as JSON.
 */
public enum LogLevel {
    LEVEL_INFO,
    LEVEL_WARNING,
    LEVEL_ERROR,
    LEVEL_PERFORMANCE
}
