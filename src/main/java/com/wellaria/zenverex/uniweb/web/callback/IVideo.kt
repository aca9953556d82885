/*
 * Show and hide hooks for a custom view passed with WebChromeClient's callback.
 */
package com.wellaria.zenverex.uniweb.web.callback

import android.view.View
import android.webkit.WebChromeClient

interface IVideo {

    fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?)

    fun onHideCustomView()

}
