package com.ellenia.wp.argus.android.online

import android.content.Context
import com.ellenia.wp.argus.android.logger.Level
import com.ellenia.wp.argus.common.ArgusSharedPreferences

/**
 * Backed by the "argus.online" preferences. Every getter returns its DEFAULT_ constant until the
 * matching setter has stored a value.
 */
internal class OnlineStorageSpImpl(context: Context) :
    ArgusSharedPreferences(context, "argus.online"),
    IOnlineStorage {

    override fun getLogExpireSeconds(): Int {
        return getInt(KEY_LOG_EXPIRE_SECONDS, DEFAULT_LOG_EXPIRE_SECONDS)
    }

    override fun getLogFileMinimumSize(): Int {
        return getInt(KEY_LOG_FILE_MIN_SIZE, DEFAULT_LOG_FILE_MIN_SIZE)
    }

    override fun getLogLevel(): Level {
        // The level is stored as its int value and mapped back through Level.fromValue.
        return Level.fromValue(getInt(KEY_LOG_LEVEL, DEFAULT_LOG_LEVEL.value))
    }

    override fun getTrackHttpBody(): Boolean {
        // HTTP body tracking is on until explicitly disabled.
        return getBoolean(KEY_TRACK_HTTP_BODY, true)
    }

    override fun getUploadLogBytes(): Int {
        return getInt(KEY_UPLOAD_LOG_BYTES, DEFAULT_UPLOAD_LOG_BYTES)
    }

    override fun getUploadPeriodSeconds(): Int {
        return getInt(KEY_UPLOAD_PERIOD_SECONDS, DEFAULT_UPLOAD_PERIOD_SECONDS)
    }

    /**
     * Setters store values as given, with no range check.
     */
    override fun setLogExpireSeconds(value: Int) {
        putInt(KEY_LOG_EXPIRE_SECONDS, value)
    }

    override fun setLogFileMinimumSize(value: Int) {
        putInt(KEY_LOG_FILE_MIN_SIZE, value)
    }

    override fun setLogLevel(value: Level) {
        putInt(KEY_LOG_LEVEL, value.value)
    }

    override fun setTrackHttpBody(value: Boolean) {
        putBoolean(KEY_TRACK_HTTP_BODY, value)
    }

    override fun setUploadLogBytes(value: Int) {
        putInt(KEY_UPLOAD_LOG_BYTES, value)
    }

    override fun setUploadPeriodSeconds(value: Int) {
        putInt(KEY_UPLOAD_PERIOD_SECONDS, value)
    }
}
