package com.ellenia.wp.argus.common

import android.content.Context

private const val KEY_OFFLINE_LOG_EXPIRE_SECONDS = "offline_log_expire_seconds"

/**
 * Seven days, until a task of the log server sets its own.
 */
private const val DEFAULT_OFFLINE_LOG_EXPIRE_SECONDS = 7 * 24 * 3600

internal class OfflineStorageSpImpl(context: Context) :
    ArgusSharedPreferences(context, "argus.offline"),
    IOfflineStorage {

    override var offlineLogExpireSeconds: Int
        get() = getInt(KEY_OFFLINE_LOG_EXPIRE_SECONDS, DEFAULT_OFFLINE_LOG_EXPIRE_SECONDS)
        set(value) {
            putInt(KEY_OFFLINE_LOG_EXPIRE_SECONDS, value)
        }
}
