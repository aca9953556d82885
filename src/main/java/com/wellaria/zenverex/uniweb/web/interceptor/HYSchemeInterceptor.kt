package com.wellaria.zenverex.uniweb.web.interceptor

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebView

import com.wellaria.zenverex.uniweb.jsbridge.common.utils.WebLogger

/**
 * Hands links of other schemes than http, https and file (tel:, mailto:, app schemes) to the app
 * that handles them, instead of loading them in the page.
 */
class HYSchemeInterceptor : UrlInterceptor {
    override fun intercept(view: WebView, webResourceRequestCompat: WebResourceRequestCompat): Boolean {
        val uri = Uri.parse(webResourceRequestCompat.url)
        val scheme = uri.scheme?.lowercase() ?: return false
        if (scheme == "http" || scheme == "https" || scheme == "file" || scheme == "about" || scheme == "javascript") {
            return false
        }
        try {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            WebLogger.online("no app for scheme url: ${webResourceRequestCompat.url}")
        }
        return true
    }
}
