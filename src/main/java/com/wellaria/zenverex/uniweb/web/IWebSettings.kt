package com.wellaria.zenverex.uniweb.web

import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView

/**
 * 功能描述: 页面设置
 */
interface IWebSettings {
    /**
     * Applies settings to webView and returns a settings object for chaining.
     */
    fun toSetting(webView: WebView): IWebSettings
    fun getWebSettings(): WebSettings
}
