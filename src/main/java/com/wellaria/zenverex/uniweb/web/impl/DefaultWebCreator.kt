/*
 * Lazily builds one HllWebView in the activity and attaches it to the parent once. The same view
 * is then handed out as both the web view and the progress view until onDestroyView releases it.
 */
package com.wellaria.zenverex.uniweb.web.impl

import android.app.Activity
import android.view.ViewGroup

import com.wellaria.zenverex.uniweb.jsbridge.common.utils.onDestroy
import com.wellaria.zenverex.uniweb.web.HllWeb
import com.wellaria.zenverex.uniweb.web.callback.IWebCreator
import com.wellaria.zenverex.uniweb.web.ui.HllWebView
import com.wellaria.zenverex.uniweb.web.ui.IProgress

/**
 * Makes the page's HllWebView and puts it into the given parent (with the given layout params,
 * when there are any).
 */
class DefaultWebCreator(
    private val hllWeb: HllWeb,
    private val mActivity: Activity,
    private val mViewGroup: ViewGroup,
    private val mLayoutParam: ViewGroup.LayoutParams? = null
) : IWebCreator {
    private var mWebView: HllWebView? = null

    override fun create(): DefaultWebCreator {
        // Repeated create calls return early, so the parent never gets a second web view.
        if (mWebView != null) {
            return this
        }
        val webView = HllWebView(mActivity)
        mWebView = webView
        if (mLayoutParam == null) {
            mViewGroup.addView(webView)
        } else {
            mViewGroup.addView(webView, mLayoutParam)
        }
        return this
    }

    /**
     * Creates the view on first use, so callers need not call create beforehand.
     */
    override fun get(): HllWebView = mWebView ?: create().mWebView!!

    override fun getParent(): ViewGroup? = mViewGroup

    override fun offer(): IProgress = get()

    override fun onDestroyView() {
        // Gives onDestroy a step that removes the app's JavaScript interface and a step that
        // clears the reference. Once the reference is cleared, a later get builds and attaches a
        // new view.
        mWebView?.onDestroy({ mWebView?.removeJavascriptInterface(HllWeb.JS_INTERFACE_APP) }) {
            mWebView = null
        }
    }
}
