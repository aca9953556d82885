package com.ellenia.wp.argus.common

/**
 * Paths of the log server's offline-log calls, after [ArgusCommInfo.logEnv].
 */
object OfflineUrlProvider {
    const val CREATE_TASK_URL = "/api/offline/task/create"
    const val GET_UPLOAD_TASK_INFO_URL = "/api/offline/task/polling"
    const val SYNC_UPLOAD_RESULT_URL = "/api/offline/task/result"
    const val GET_OSS_SIGN_CONTENT_URL = "/api/offline/upload/sign"
}
