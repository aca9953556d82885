package com.ellenia.wp.foundation.application.callback;

/**
 * Told when the app moves between foreground (true) and background (false).
 */
public interface WPFLifecycleCallback {
    void onState(boolean foreground);
}
