package com.ellenia.wp.foundation.constant;

/**
 * Static and non-final, so callers can switch it at runtime; it defaults to false.
 */
public class WPFConstant {
    // Whether console log output is enabled
    public static boolean enableConsoleLog;
}
