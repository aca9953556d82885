package com.ellenia.enhancements.webview.monitor.base

/** A resource error of a page, as its WebView reports it. */
interface IEnhWebResourceErrorAdapter {
    fun getErrorCode(): Int

    fun getDescription(): String?
}
