package com.ellenia.enhancements.webview.monitor.base

/** A resource request of a page, as its WebView reports it. */
interface IEnhWebResourceRequestAdapter {
    fun getUrl(): String?

    fun isForMainFrame(): Boolean
}
