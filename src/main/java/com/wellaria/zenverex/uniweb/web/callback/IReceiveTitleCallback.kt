/*
 * Receives a web view's page title, which may be null.
 */
package com.wellaria.zenverex.uniweb.web.callback

import android.webkit.WebView

/**
 * 功能描述: UI
 */
interface IReceiveTitleCallback {
    fun onReceiveTitle(webView: WebView, title: String?)
}
