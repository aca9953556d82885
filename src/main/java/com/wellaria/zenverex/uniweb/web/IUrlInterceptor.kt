/*
 * Lets a caller claim a URL load before the web view handles it, in both the plain URL and the
 * request form.
 */
package com.wellaria.zenverex.uniweb.web

import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView

interface IUrlInterceptor {
    /**
     * shouldOverrideUrlLoading逻辑，返回true,拦截URL，false，不拦截
     */
    fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean
    /**
     * shouldOverrideUrlLoading逻辑，返回true,拦截URL，false，不拦截
     */
    fun shouldOverrideUrlLoading(webView: WebView, webResourceRequest: WebResourceRequest): Boolean
}
