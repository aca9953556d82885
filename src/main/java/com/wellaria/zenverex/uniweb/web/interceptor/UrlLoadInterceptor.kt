package com.wellaria.zenverex.uniweb.web.interceptor

/**
 * Sees each url the web view is asked to load, before it loads; returns true when it took the
 * load over (it may load another url through urlLoader).
 */
interface UrlLoadInterceptor {
    interface UrlLoader {
        fun loadUrl(url: String, headers: Map<String, String>)
    }

    fun intercept(urlLoader: UrlLoader, originalUrl: String, headers: Map<String, String>): Boolean
}
