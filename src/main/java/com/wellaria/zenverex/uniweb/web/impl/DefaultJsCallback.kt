package com.wellaria.zenverex.uniweb.web.impl

import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebView

import com.wellaria.zenverex.uniweb.jsbridge.common.utils.WebLogger
import com.wellaria.zenverex.uniweb.web.callback.IJsCallback

/**
 * Logs the page's alert, confirm and prompt dialogs (to the logger a host injects, else to
 * WebLogger) and lets the web view show them as usual.
 */
class DefaultJsCallback : IJsCallback {

    private var logData: ((String) -> Unit)? = null

    fun injectLogData(logData: (String) -> Unit) {
        this.logData = logData
    }

    private fun log(text: String) {
        logData?.invoke(text) ?: WebLogger.offline(text)
    }

    override fun onJsAlert(webView: WebView, url: String, message: String, result: JsResult): Boolean {
        log("onJsAlert url: $url message: $message")
        return false
    }

    override fun onJsConfirm(webView: WebView, url: String, message: String, result: JsResult): Boolean {
        log("onJsConfirm url: $url message: $message")
        return false
    }

    override fun onJsPrompt(
        webView: WebView,
        url: String,
        message: String,
        defaultValue: String,
        result: JsPromptResult
    ): Boolean {
        log("onJsPrompt url: $url message: $message")
        return false
    }
}
