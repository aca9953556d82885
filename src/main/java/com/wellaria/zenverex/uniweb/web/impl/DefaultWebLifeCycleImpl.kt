/*
 * Forwards the host's resume and pause to the web view and tears it down on destroy, recording
 * that destroy ran so that isDestroy can report it.
 */
package com.wellaria.zenverex.uniweb.web.impl

import com.wellaria.zenverex.uniweb.web.callback.IWebLifeCycle
import android.os.Build
import android.view.ViewGroup
import android.webkit.WebView

/**
 * web 生命周期的管理
 */
class DefaultWebLifeCycleImpl(private val webView: WebView) : IWebLifeCycle {

    private var destroyed = false

    override fun onResume() {
        webView?.apply {
            onResume()
        }
    }

    override fun onPause() {
        webView?.apply {
            if (Build.VERSION.SDK_INT >= 11) { //web 后台运行
                onPause()
            }
        }
    }

    override fun isDestroy(): Boolean = destroyed

    override fun onDestroy() {
        destroyed = true
        // The view is detached from its parent before it is destroyed, and JavaScript and the app
        // interface are switched off before destroy, so they are no longer available while the
        // view is torn down.
        webView?.apply {
            (parent as ViewGroup).removeView(webView)
            stopLoading()
            settings.javaScriptEnabled = false
            clearHistory()
            removeJavascriptInterface("app")
            clearView()
            removeAllViews()
            try {
                destroy()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
