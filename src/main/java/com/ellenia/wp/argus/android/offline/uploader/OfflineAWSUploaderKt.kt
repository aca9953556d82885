/*
 * Shared log tag and binary content type for uploading offline log files.
 */
package com.ellenia.wp.argus.android.offline.uploader

import gnet.android.http.MediaType

internal const val TAG = "OfflineAWSUploader"

internal val MEDIA_TYPE: MediaType? = MediaType.parse("application/octet-stream")
