package com.ellenia.wp.argus.common

/**
 * Why a log of an upload task was not uploaded, as reported to the log server.
 */
enum class OfflineUploadFailReason(val message: String) {
    FILE_NOT_EXISTS("file not exists"),
    INVALID_EXTENSION("invalid file extension"),
    EXCEED_SIZE_LIMIT("file size exceeds the limit"),
}
