package com.ellenia.enhancements.webview.monitor.base

/** An HTTP error answer to a page's request, as its WebView reports it. */
interface IEnhWebResourceResponseAdapter {
    fun getStatusCode(): Int

    fun getReasonPhrase(): String?
}
