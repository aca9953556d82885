package com.ellenia.wp.argus.android

/**
 * The channel a network metrics record is about to be written to.
 */
enum class MetricsConsumer {
    ONLINE,
    OFFLINE,
    PERF
}
