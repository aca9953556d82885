/*
 * toSetting applies settings to a WebView and returns an IWebSettings, allowing chained calls;
 * getWebSettings exposes the resulting WebSettings.
 */
package com.wellaria.zenverex.uniweb.web.callback

import android.webkit.WebSettings
import android.webkit.WebView

/**
 * 功能描述: 页面设置
 */
interface IWebSettings {
    fun toSetting(webView: WebView): IWebSettings
    fun getWebSettings(): WebSettings
}
