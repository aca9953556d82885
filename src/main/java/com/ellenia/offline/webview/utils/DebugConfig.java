package com.ellenia.offline.webview.utils;

/**
 * The offline package system's debug switch. While it is off, no InitTask is queued.
 */
public class DebugConfig {
    public static boolean enabled = false;
}
