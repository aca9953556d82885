package com.wellaria.zenverex.uniweb.web

import com.tencent.smtt.sdk.WebView

/**
 * 功能描述: UI
 */
interface IReceiveTitleCallback {
    /**
     * Called with the title the WebView reports for the loaded page.
     */
    fun onReceiveTitle(webview: WebView, title: String)
}
