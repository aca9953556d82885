/*
 * Creates the web view lazily inside the given parent and hands out the same HllX5WebView object
 * both as the web view and as the progress indicator.
 */
package com.wellaria.zenverex.uniweb.web

import android.app.Activity
import android.view.ViewGroup
import com.wellaria.zenverex.uniweb.web.ui.HllX5WebView
import com.wellaria.zenverex.uniweb.web.ui.IProgress
import com.tencent.smtt.sdk.WebView

/**
 * 默认的web 创建
 */
class DefaultWebCreator(
    private val mActivity: Activity,
    private val mViewGroup: ViewGroup,
    private val mLayoutParam: ViewGroup.LayoutParams? = null
) : IWebCreator {
    private var mWebView: HllX5WebView? = null

    /**
     * 创建，如果有配置 LayoutParam 则按配置，无则默认配置
     */
    override fun create(): DefaultWebCreator {
        // Each call builds and attaches a new view and replaces the stored one; get and offer call
        // this only when nothing is stored yet, so using only them keeps a single view.
        val webView = HllX5WebView(mActivity)
        mWebView = webView
        if (mLayoutParam == null) {
            mViewGroup.addView(webView)
        } else {
            mViewGroup.addView(webView, mLayoutParam)
        }
        return this
    }

    override fun get(): WebView {
        if (mWebView == null) {
            create()
        }
        return mWebView!!
    }

    override fun getParent(): ViewGroup? {
        return mViewGroup
    }

    override fun offer(): IProgress {
        if (mWebView == null) {
            create()
        }
        return mWebView!!
    }
}
