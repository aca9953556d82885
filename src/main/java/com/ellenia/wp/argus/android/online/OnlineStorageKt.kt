/*
 * Holds the preference keys and default values for online logging settings. OnlineStorageSpImpl
 * reads and writes its settings under the KEY_ names and falls back to the matching DEFAULT_ value
 * while a key is unset. The other constants give the initial delay, the total archive size limit
 * and the upload path.
 */
@file:JvmName("OnlineStorageKt")

package com.ellenia.wp.argus.android.online

import com.ellenia.wp.argus.android.logger.Level

internal const val KEY_LOG_EXPIRE_SECONDS = "com.ellenia.wp.argus.android.KEY_LOG_EXPIRE_SECONDS"
internal const val KEY_LOG_FILE_MIN_SIZE = "com.ellenia.wp.argus.android.KEY_LOG_FILE_MIN_SIZE"
internal const val KEY_LOG_LEVEL = "com.ellenia.wp.argus.android.KEY_LOG_LEVEL"
internal const val KEY_TRACK_HTTP_BODY = "com.ellenia.wp.argus.android.KEY_TRACK_HTTP_BODY"
internal const val KEY_UPLOAD_LOG_BYTES = "com.ellenia.wp.argus.android.KEY_UPLOAD_LOG_BYTES"
internal const val KEY_UPLOAD_PERIOD_SECONDS = "com.ellenia.wp.argus.android.KEY_UPLOAD_PERIOD_SECONDS"

const val DEFAULT_INITIAL_DELAY_SECONDS = 5
/**
 * 16 * 1024 * 1024 = 16777216.
 */
const val DEFAULT_TOTAL_ARCHIVE_SIZE_LIMIT = 16 * 1024 * 1024
const val DEFAULT_LOG_FILE_MIN_SIZE = 4 * 1024
/**
 * 7 * 24 * 3600 = 604800 seconds, one week.
 */
const val DEFAULT_LOG_EXPIRE_SECONDS = 7 * 24 * 3600
/**
 * 256 * 1024 = 262144.
 */
const val DEFAULT_UPLOAD_LOG_BYTES = 256 * 1024
const val DEFAULT_UPLOAD_PERIOD_SECONDS = 30
val DEFAULT_LOG_LEVEL = Level.VERBOSE
const val ONLINE_LOG_UPLOAD_URL = "/uploadOnlineLog"
