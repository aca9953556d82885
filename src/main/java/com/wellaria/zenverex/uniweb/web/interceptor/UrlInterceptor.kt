package com.wellaria.zenverex.uniweb.web.interceptor

import android.webkit.WebView

/**
 * Sees each navigation of the page (shouldOverrideUrlLoading); returns true when it handled it,
 * so the web view does not load it.
 */
interface UrlInterceptor {
    fun intercept(view: WebView, webResourceRequestCompat: WebResourceRequestCompat): Boolean
}
