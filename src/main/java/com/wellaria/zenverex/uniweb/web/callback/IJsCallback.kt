/*
 * Hooks for the page's alert, confirm and prompt dialogs on an android.webkit WebView, each
 * receiving the message and its JsResult and returning a Boolean.
 */
package com.wellaria.zenverex.uniweb.web.callback

import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebView

/**
 * 功能描述: webView的一些回调
 */
interface IJsCallback {
    fun onJsAlert(webView: WebView, url: String, message: String, result: JsResult): Boolean
    fun onJsConfirm(webView: WebView, url: String, message: String, result: JsResult): Boolean
    fun onJsPrompt(
        webView: WebView,
        url: String,
        message: String,
        defaultValue: String,
        result: JsPromptResult,
    ): Boolean
}
