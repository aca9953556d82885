/*
 * Adapts an Android WebResourceResponse for error reporting, passing its HTTP status code and
 * reason phrase through unchanged.
 */
package com.ellenia.enhancements.webview.monitor.impl

import android.webkit.WebResourceResponse
import com.ellenia.enhancements.webview.monitor.base.IEnhWebResourceResponseAdapter

class EnhWebResourceResponseAdapterImpl(private val response: WebResourceResponse) : IEnhWebResourceResponseAdapter {
    override fun getStatusCode(): Int = response.statusCode

    override fun getReasonPhrase(): String? = response.reasonPhrase
}
