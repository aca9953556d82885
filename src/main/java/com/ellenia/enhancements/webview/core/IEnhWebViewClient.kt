package com.ellenia.enhancements.webview.core

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

/**
 * 跟 WebViewClient 一致的接口
 * 是原生 WebViewClient 的子集，
 * 如果使用者需要使用更多的功能 自行设置
 */
interface IEnhWebViewClient {
    /**
     * Signatures follow the matching WebViewClient callbacks, so a WebViewClient subclass can
     * forward each call unchanged. favicon is null when none is available for the page.
     */
    fun onPageStarted(view: WebView, url: String, favicon: Bitmap?)
    /**
     * view and url are non-null here, unlike the error callbacks below, where every parameter may
     * be null.
     */
    fun onPageFinished(view: WebView, url: String)

    /**
     * Deprecated form of the error callback, reporting the error code,
     * its description and the failing url.
     */
    fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?)

    /**
     * Report web resource loading error to the host application. These errors usually indicate
     * inability to connect to the server. Note that unlike the deprecated version of the callback,
     * the new version will be called for any resource (iframe, image, etc.), not just for the main
     * page. Thus, it is recommended to perform minimum required work in this callback. Note that
     * the description may be null.
     * 应用程序获取资源出错
     * @param view    the WebView that is initiating the callback.
     * @param request the request that failed.
     * @param error   information about the error occurred.
     */
    fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?)

    /**
     * Gives the host application a chance to take over the control when a
     * received http error code .
     * 应用程序获取资源的http错误码时
     * The implementation can do something at the first place. e.g. reporting
     * problems to your server. But you can't change the content of the webview
     * in this method.
     *
     * @param view              The WebView that is initiating the callback.
     * @param request           The request to be performed.
     * @param errorResponse     The http errorResponse
     */
    fun onReceivedHttpError(
        view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?
    )
}
