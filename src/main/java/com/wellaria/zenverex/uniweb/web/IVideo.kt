package com.wellaria.zenverex.uniweb.web

import android.view.View
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient

interface IVideo {

    /**
     * Called when page content goes full screen; callback ends it.
     */
    fun onShowCustomView(view: View, callback: IX5WebChromeClient.CustomViewCallback)

    fun onHideCustomView()

}
