/*
 * Adapts an Android WebResourceError: the error code passes unchanged, and the description becomes
 * a String, or null.
 */
package com.ellenia.enhancements.webview.monitor.impl

import android.webkit.WebResourceError
import com.ellenia.enhancements.webview.monitor.base.IEnhWebResourceErrorAdapter

class EnhWebResourceErrorAdapterImpl(private val error: WebResourceError) : IEnhWebResourceErrorAdapter {
    override fun getErrorCode(): Int = error.errorCode

    override fun getDescription(): String? = error.description?.toString()
}
