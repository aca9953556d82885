package com.wellaria.zenverex.uniweb.web

import android.content.Context

import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner

/**
 * The screen around a web page (toolbar, close button, back key), as the page's bridges drive it.
 */
interface UniWebViewOwner {
    fun getBaseWebViewOwner(): WebViewOwner?

    fun setToolbarTitle(title: String?)

    fun setToolbarStyle(backgroundColor: String?, titleColor: String?)

    fun setIconMenuItem(title: String?, icon: String?, isShow: Boolean, titleColor: String?)

    fun setCloseButtonVisibility(isShow: Boolean)

    fun setFullScreen(isFullScreen: Boolean, isHideStatusBar: Boolean)

    fun setNavigationOnClickListener(onClick: (() -> Unit)?)

    fun setKeyBackInterface(result: Boolean, callback: JsBridgeCallback)

    /** Returns true when the screen opened the path itself. */
    fun openApp(context: Context, url: String): Boolean

    fun openNewWeb(context: Context, title: String?, url: String)
}
