package com.ellenia.wp.argus.android.online

/**
 * Keys are compared as exact strings. The track-body switch is named "online-log-response-open".
 */
private const val HEADER_NAME_LOG_LEVEL = "online-log-level"
private const val HEADER_NAME_LOG_UPLOAD_SIZE = "online-log-upload-size"
private const val HEADER_NAME_LOG_UPLOAD_TIME = "online-log-upload-time"
private const val HEADER_NAME_LOG_VALID_TIME = "online-log-valid-time"
private const val HEADER_NAME_TRACK_BODY = "online-log-response-open"
private const val HEADER_NAME_UPLOAD_LIMIT = "online-log-upload-size-limit"
private const val TAG = "OnlineConfigTable"
