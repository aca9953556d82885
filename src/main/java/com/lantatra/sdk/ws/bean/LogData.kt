/*
 * Holds a log message and its type code, which defaults to LogLevel.LOG_INFO ("2").
 */
package com.lantatra.sdk.ws.bean

data class LogData(
    /** 日志信息 */
    var message: String,
    /** 日志类型:0-error,1-warn,2-info */
    var type: String = LogLevel.LOG_INFO
)
