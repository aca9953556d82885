package com.ellenia.wp.argus.android.online

/**
 * The business outcome an online log record reports.
 */
enum class BizStatus(val value: Int) {
    BIZ_DEFAULT(0),
    BIZ_SUCCESS(1),
    BIZ_FAIL(2)
}

/**
 * Whether the step an online log record describes succeeded.
 */
enum class LogStatus(val value: Int) {
    LOG_DEFAULT(0),
    LOG_SUCCESS(1),
    LOG_FAIL(2)
}
