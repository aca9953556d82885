package com.wellaria.zenverex.uniweb.web

import android.graphics.Bitmap
import com.tencent.smtt.sdk.WebView

/**
 * 功能描述: 页面生命周期被调用，页面的生命不等于webview的生命周期的监听
 */
interface IPageCallback {

    /**
     *  页面开始
     */
    fun onPageStarted(view: WebView, url: String, favicon: Bitmap?)

    /**
     *  页面结束
     */
    fun onPageFinished(view: WebView, url: String)

}
