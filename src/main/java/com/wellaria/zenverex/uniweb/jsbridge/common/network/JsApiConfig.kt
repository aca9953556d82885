package com.wellaria.zenverex.uniweb.jsbridge.common.network

import com.wellaria.zenverex.uniweb.jsbridge.common.config.UniWebGlobalConfig

/**
 * Paths of the upload services, put after the hosts that UniWebGlobalConfig is given.
 */
object JsApiConfig {
    const val uimgUploadPath = "/upload"

    const val lunaUploadPath = "/luna/upload"

    @JvmStatic
    fun isDebug(): Boolean = UniWebGlobalConfig.isDebug()
}
