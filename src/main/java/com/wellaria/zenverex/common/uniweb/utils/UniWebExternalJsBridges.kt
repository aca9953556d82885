package com.wellaria.zenverex.common.uniweb.utils

import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner

/**
 * JS bridge factories that other modules (camera, face checks) register at startup;
 * HllUniwebUtils.setUniwebJsBridge hands them on to the app's web module.
 */
object UniWebExternalJsBridges {

    @JvmStatic
    val factories: MutableList<JsBridgeHandlerFactory<WebViewOwner>> = ArrayList()
}
