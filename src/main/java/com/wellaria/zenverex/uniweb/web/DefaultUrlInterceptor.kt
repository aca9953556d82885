/*
 * Sends a URL whose scheme is not web to the system as a view intent, so links such as phone or
 * app schemes open in another app instead of inside the web view. Both overloads return true once
 * an activity was started, which tells the web view to skip the load, and false otherwise, so the
 * web view loads the URL itself.
 */
package com.wellaria.zenverex.uniweb.web

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.wellaria.zenverex.uniweb.web.utils.WebLogger
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView

/**
 * url 拦截
 */
class DefaultUrlInterceptor : IUrlInterceptor {

    override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
        if (!url.startsWith("http") && !url.startsWith("https")) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // The new-task flag lets startActivity work from the web view's context even when
                // that context is not an activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                webView.context.startActivity(intent)
                return true
            } catch (e: Exception) {
                // When no app can handle the scheme, the exception is only logged and the method
                // falls through to false.
                WebLogger.e("override url loading exception: " + e.message)
            }
        }
        return false
    }

    override fun shouldOverrideUrlLoading(
        webView: WebView,
        webResourceRequest: WebResourceRequest
    ): Boolean {
        // Only the scheme of the request URI is checked, and a null or empty scheme returns false;
        // the return inside apply leaves the whole method, because apply is inline.
        webResourceRequest.url.scheme.apply {
            if (!TextUtils.isEmpty(this)) {
                if (!startsWith("http") && !startsWith("https")) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, webResourceRequest.url)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        webView.context.startActivity(intent)
                        return true
                    } catch (e: Exception) {
                        WebLogger.e("override url loading exception: " + e.message)
                    }
                }
            }
        }
        return false
    }
}
