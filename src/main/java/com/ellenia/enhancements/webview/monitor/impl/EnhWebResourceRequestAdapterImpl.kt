/*
 * Adapts an Android WebResourceRequest: the url becomes a String, or null, and the main-frame flag
 * that ValroTixPageStatus filters on passes unchanged.
 */
package com.ellenia.enhancements.webview.monitor.impl

import android.webkit.WebResourceRequest
import com.ellenia.enhancements.webview.monitor.base.IEnhWebResourceRequestAdapter

class EnhWebResourceRequestAdapterImpl(private val request: WebResourceRequest) : IEnhWebResourceRequestAdapter {
    override fun getUrl(): String? = request.url?.toString()

    override fun isForMainFrame(): Boolean = request.isForMainFrame
}
