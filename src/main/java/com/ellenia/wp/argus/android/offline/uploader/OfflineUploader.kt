/*
 * Constants shared by the uploaders: retry count and interval, expiry cap in days, platform name,
 * file size limit and JSON type.
 */
package com.ellenia.wp.argus.android.offline.uploader

import gnet.android.toMediaType
import gnet.android.http.MediaType

const val DEFAULT_MAX_EXPIRE_DAYS = 15

const val DEFAULT_RETRY_COUNT = 1

const val DEFAULT_RETRY_INTERVAL_MILLIS = 10_000L

const val PLATFORM = "Android"

const val SINGLE_LOG_FILE_SIZE_LIMIT = 100 * 1024 * 1024L

val APPLICATION_JSON: MediaType = "application/json".toMediaType()
