package com.wellaria.zenverex.uniweb.web.interceptor

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.wellaria.zenverex.uniweb.jsbridge.common.sandbox.handle.HandlerManager

/**
 * Serves the sandbox addresses that the file bridges hand to the page (https://image/...,
 * https://video/...) from the sandbox folder; other requests go to the network.
 */
class SandboxResourceIntercept : ResourceLoadIntercept {
    override fun intercept(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        val url = request.url?.toString()
        if (!HandlerManager.urlMatcher(view, url)) {
            return null
        }
        return HandlerManager.getWebResourceResponse(view, url)
    }
}
