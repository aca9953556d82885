/*
 * A WebViewClient that asks the UrlInterceptors about each navigation in list order and lets the
 * ResourceLoadIntercepts answer resource loads in order. Resource loads fall back to the default
 * when no interceptor answers. Load and error events reach pageCallback after the framework's own
 * handling, and are dropped when pageCallback is null.
 */
package com.wellaria.zenverex.uniweb.web.impl

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.wellaria.zenverex.uniweb.web.HllWeb
import com.wellaria.zenverex.uniweb.web.callback.IPageCallback
import com.wellaria.zenverex.uniweb.web.interceptor.ResourceLoadIntercept
import com.wellaria.zenverex.uniweb.web.interceptor.UrlInterceptor
import com.wellaria.zenverex.uniweb.web.interceptor.WebResourceRequestCompat

/**
 * The page's WebViewClient: navigations go through the url interceptors (the first that takes one
 * ends it), resource requests through the resource interceptors (the first answer is used), and
 * load events to the page callback.
 */
class DefaultWebViewClient(
    private val pageCallback: IPageCallback?,
    private val urlInterceptors: List<UrlInterceptor>,
    private val resourceLoadInterceptors: List<ResourceLoadIntercept>,
    private val hllWeb: HllWeb
) : WebViewClient() {

    /**
     * any stops at the first true, so later interceptors never see that navigation. An empty list
     * gives false, and the web view loads the url itself.
     */
    private fun intercept(view: WebView, request: WebResourceRequestCompat): Boolean =
        urlInterceptors.any { it.intercept(view, request) }

    /**
     * The url-only form is wrapped with the compat defaults: main frame true and no headers.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
        intercept(view, WebResourceRequestCompat(url))

    /**
     * The request form keeps its real main-frame flag and headers; a null header map becomes
     * empty.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        intercept(view, WebResourceRequestCompat(request))

    /**
     * The web view calls this off the main thread, so interceptors run there too.
     */
    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        for (interceptor in resourceLoadInterceptors) {
            // The first non-null response wins, so list order decides precedence.
            interceptor.intercept(view, request)?.let { return it }
        }
        // When nothing answered, the default returns null and the web view fetches the resource
        // itself.
        return super.shouldInterceptRequest(view, request)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        pageCallback?.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        pageCallback?.onPageFinished(view, url)
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        pageCallback?.onReceivedError(view, request, error)
    }

    @Deprecated("Deprecated in Java")
    override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
        @Suppress("DEPRECATION")
        super.onReceivedError(view, errorCode, description, failingUrl)
        pageCallback?.onReceivedError(view, errorCode, description, failingUrl)
    }

    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
        super.onReceivedHttpError(view, request, errorResponse)
        pageCallback?.onReceivedHttpError(view, request, errorResponse)
    }
}
