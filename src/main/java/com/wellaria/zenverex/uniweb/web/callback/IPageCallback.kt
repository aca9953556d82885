/*
 * Page-level hooks: start and finish must be implemented, while the three error hooks have empty
 * default bodies, so implementers override only the ones they need.
 */
package com.wellaria.zenverex.uniweb.web.callback

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

/**
 * 功能描述: 页面生命周期被调用，页面的生命不等于webview的生命周期的监听
 */
interface IPageCallback {

    /**
     *  页面开始
     */
    fun onPageStarted(view: WebView, url: String, favicon: Bitmap?)

    /**
     *  页面结束
     */
    fun onPageFinished(view: WebView, url: String)

    fun onReceivedError(webView: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
    }

    /**
     * Error form that takes a numeric code and the failing URL instead of request objects.
     */
    fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
    }

    fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
    }

}
