/*
 * Declares defaults, endpoint paths and preference keys for performance logging. @file:JvmName
 * fixes the Java facade class name as PerformanceStorageKt.
 */
@file:JvmName("PerformanceStorageKt")

package com.ellenia.wp.argus.android.performance

/**
 * 上传性能日志的默认间隔，单位秒
 * */
internal const val PERFORMANCE_DEFAULT_UPLOAD_PERIOD_SECONDS: Int = 30

/**
 * 上传单次最大日志条数  每次同步最大200条
 * */
internal const val PERFORMANCE_DEFAULT_UPLOAD_NUMBERS: Int = 200

/**
 * 上传日志上传的地址
 * */
internal const val PERFORMANCE_LOG_UPLOAD_URL: String = "/uploadMonitorMetric"

/**
 * 网络配置请求数据地址
 */
internal const val PERFORMANCE_LOG_CONFIG_URL: String = "/getMonitorConfig"

/**
 * 默认性能日志过期时间，单位秒
 * */
internal const val PERFORMANCE_DEFAULT_LOG_EXPIRE_SECONDS: Int = 7 * 24 * 60 * 60

/**
 * 默认日志大小上限
 * */
internal const val PERFORMANCE_DEFAULT_TOTAL_ARCHIVE_SIZE_LIMIT: Int = 16 * 1024 * 1024

/**
 * 默认性能初始化的时候延迟，单位秒
 * */
internal const val PERFORMANCE_DEFAULT_INITIAL_DELAY_SECONDS: Int = 5

/**
 * 定时请求数据的时间，单位秒
 */
internal const val PERFORMANCE_CONFIG_PERIOD_SECONDS: Int = 5 * 60

/**
 * These keys are read in PerformanceStorageSpImpl, with the matching default constants above as
 * fallbacks.
 */
internal const val KEY_PERFORMANCE_UPLOAD_PERIOD_SECONDS: String =
    "com.ellenia.wp.argus.android.KEY_PERFORMANCE_UPLOAD_PERIOD_SECONDS"

internal const val KEY_PERFORMANCE_LOG_EXPIRE_SECONDS: String =
    "com.ellenia.wp.argus.android.KEY_PERFORMANCE_LOG_EXPIRE_SECONDS"

internal const val KEY_PERFORMANCE_UPLOAD_LENGTH: String =
    "com.ellenia.wp.argus.android.KEY_PERFORMANCE_UPLOAD_LENGTH"

/**
 * Has no default constant; its getter falls back to null.
 */
internal const val KEY_PERFORMANCE_CONFIG: String =
    "com.ellenia.wp.argus.android.KEY_PERFORMANCE_CONFIG"
