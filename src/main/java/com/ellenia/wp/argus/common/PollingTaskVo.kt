package com.ellenia.wp.argus.common

import androidx.annotation.Keep

/**
 * The log server's answer to a poll for upload tasks: the logs it asks for, how many days of logs
 * the app is to keep, and the size caps of the app's own logs (glog, net log) and of other files.
 */
@Keep
data class PollingTaskVo(
    val logInfoDtos: List<LogInfoDto>,
    val supportOfflineDays: Int,
    val appLimitFileSize: Int,
    val otherLimitFileSize: Int,
)
