/*
 * Applies one fixed set of options to a web view's settings, covering JavaScript, zoom, wide
 * viewport, caching, DOM storage, file and content access and geolocation. toSetting keeps the
 * settings object and returns itself so calls can be chained, and getWebSettings returns null
 * until toSetting has run.
 */
package com.wellaria.zenverex.uniweb.web

import android.os.Build
import android.text.TextUtils
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView

/**
 * 默认的配置option
 */
class DefaultWebSettings(private var userAgent : String? = null) : IWebSettings {
    private var mWebSettings : WebSettings? = null

    override fun toSetting(webView : WebView) : IWebSettings {
        mWebSettings = webView.settings
        mWebSettings?.apply {
            javaScriptEnabled = true // 支持js
            defaultTextEncodingName = "utf-8"//设置文本编码
            setBuiltInZoomControls(true) // 设置内置的缩放控件。若为false，则该WebView不可缩放
            setSupportZoom(true) // 支持缩放
            setLoadWithOverviewMode(true);//缩放至屏幕自适应
            pluginState = WebSettings.PluginState.ON_DEMAND
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            blockNetworkImage = false
            setAppCacheEnabled(true)
            // Long.MAX_VALUE leaves the app cache with no practical size limit.
            setAppCacheMaxSize(java.lang.Long.MAX_VALUE)
            useWideViewPort = true
            if (Build.VERSION.SDK_INT > 21) {
                setMixedContentMode(0)
            }
            setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
            javaScriptCanOpenWindowsAutomatically = true
            // With multiple windows off, window.open requests load in this same view rather than
            // in a new window.
            setSupportMultipleWindows(false)
            setGeolocationEnabled(true)
            domStorageEnabled = true
            allowContentAccess = true
            allowFileAccess = true
            // A null or empty user agent keeps the web view's default string; only a non-empty
            // value replaces it.
            if (!TextUtils.isEmpty(userAgent)) {
                userAgentString = userAgent
            }
        }
        return this
    }

    override fun getWebSettings() : WebSettings? {
        return mWebSettings
    }
}
