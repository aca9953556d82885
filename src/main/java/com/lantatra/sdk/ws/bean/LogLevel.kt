/*
 * The string codes accepted by LogData.type, as compile-time constants with no instance state.
 */
package com.lantatra.sdk.ws.bean

class LogLevel {
    companion object {
        const val LOG_ERROR = "0"
        const val LOG_WARN = "1"
        const val LOG_INFO = "2"
    }
}
