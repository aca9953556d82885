/*
 * Implements IOnlineStorage as properties over ArgusSharedPreferences, using the preference name
 * "argus.online". Each getter reads its KEY_ entry on every access and returns the matching
 * default while the entry is unset. Each setter writes straight through, so the object itself
 * holds no copy of any setting.
 */
package com.ellenia.wp.argus.android.online

import android.content.Context
import com.ellenia.wp.argus.android.logger.Level
import com.ellenia.wp.argus.common.ArgusSharedPreferences

internal class OnlineStorageSpImpl(context: Context) :
    ArgusSharedPreferences(context, "argus.online"),
    IOnlineStorage {

    /**
     * Default is 604800 seconds.
     */
    override var logExpireSeconds: Int
        get() {
            return getInt(KEY_LOG_EXPIRE_SECONDS, DEFAULT_LOG_EXPIRE_SECONDS)
        }
        set(value) {
            putInt(KEY_LOG_EXPIRE_SECONDS, value)
        }

    override var logFileMinimumSize: Int
        get() {
            // Default is 4096.
            return getInt(KEY_LOG_FILE_MIN_SIZE, DEFAULT_LOG_FILE_MIN_SIZE)
        }
        set(value) {
            putInt(KEY_LOG_FILE_MIN_SIZE, value)
        }

    override var logLevel: Level
        get() {
            // The level is stored as its Int value and turned back with Level.fromValue; with
            // nothing stored, DEFAULT_LOG_LEVEL.value is decoded.
            return Level.fromValue(getInt(KEY_LOG_LEVEL, DEFAULT_LOG_LEVEL.value))
        }
        set(value) {
            putInt(KEY_LOG_LEVEL, value.value)
        }

    override var trackHttpBody: Boolean
        get() {
            // HTTP body tracking defaults to true; it is the only setting here without a DEFAULT_
            // constant.
            return getBoolean(KEY_TRACK_HTTP_BODY, true)
        }
        set(value) {
            putBoolean(KEY_TRACK_HTTP_BODY, value)
        }

    override var uploadLogBytes: Int
        get() {
            // Default is 262144.
            return getInt(KEY_UPLOAD_LOG_BYTES, DEFAULT_UPLOAD_LOG_BYTES)
        }
        set(value) {
            putInt(KEY_UPLOAD_LOG_BYTES, value)
        }

    override var uploadPeriodSeconds: Int
        get() {
            // Default is 30 seconds.
            return getInt(KEY_UPLOAD_PERIOD_SECONDS, DEFAULT_UPLOAD_PERIOD_SECONDS)
        }
        set(value) {
            putInt(KEY_UPLOAD_PERIOD_SECONDS, value)
        }

}
