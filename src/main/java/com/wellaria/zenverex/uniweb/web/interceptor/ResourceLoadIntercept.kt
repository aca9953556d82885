package com.wellaria.zenverex.uniweb.web.interceptor

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

/**
 * May answer a resource request of the page itself (shouldInterceptRequest); null lets the web
 * view fetch it.
 */
interface ResourceLoadIntercept {
    fun intercept(view: WebView, request: WebResourceRequest): WebResourceResponse?
}
