package com.ellenia.wp.foundation.log.impl;

import androidx.annotation.NonNull;

import com.ellenia.wp.foundation.log.WPFLogLevel;
import com.ellenia.wp.foundation.log.WPFLogType;

/**
 * The log sink that Argus hands to Foundation (WPFLog.setArgusBridge).
 */
public interface ArgusILogger {
    void log(@NonNull WPFLogType wpfLogType, @NonNull WPFLogLevel level, @NonNull String tag, @NonNull String msg);

    void queryTaskThenUploadOfflineLog();
}
