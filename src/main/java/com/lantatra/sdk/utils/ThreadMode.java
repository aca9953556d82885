package com.lantatra.sdk.utils;

/**
 * The thread a bridge method runs on: the JS thread that called it, or the UI (main) thread.
 */
public enum ThreadMode {
    JS,
    UI
}
