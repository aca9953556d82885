package com.ellenia.wp.argus.android.performance

/**
 * How a performance record is aggregated; dataValue is the monitor gateway's number for it.
 */
enum class MetricType(val dataValue: Int) {
    Default(0),
    Counter(1),
    Summary(2)
}
