/*
 * Sends each log call to the delegate currently held by HRNManager, tagged with a fixed level
 * string. If no delegate is set, the call does nothing.
 */
package com.belrador.core.util

import com.belrador.core.HRNManager
import com.belrador.core.callback.HRNManagerDelegate

/**
 * 日志工具
 */
object HRNLogger {

    const val HRN_LOG_ENABLED = true

    // === 底层执行 ===
    private const val DEFAULT_TAG = "HRN_LOGGER"
    /**
     * The delegate is read again on every call, so setting or replacing it later takes effect at
     * once.
     */
    private val delegate: HRNManagerDelegate? get() = HRNManager.delegate

    /**
     * tag comes first and has a default, so message must be passed by name, as in info(message =
     * "x").
     */
    fun info(tag: String = DEFAULT_TAG, message: String) {
        delegate?.onLog(level = "INFO", tag = tag, message = message)
    }

    fun error(tag: String = DEFAULT_TAG, message: String) {
        delegate?.onLog(level = "ERROR", tag = tag, message = message)
    }

    fun warn(tag: String = DEFAULT_TAG, message: String) {
        delegate?.onLog(level = "WARN", tag = tag, message = message)
    }

    fun debug(tag: String = DEFAULT_TAG, message: String) {
        delegate?.onLog(level = "DEBUG", tag = tag, message = message)
    }
}
