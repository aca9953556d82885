package com.wellaria.zenverex.uniweb.jsbridge.common.network

import com.wellaria.zenverex.uniweb.jsbridge.common.config.UniWebGlobalConfig
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.OkHttpClientUtils
import okhttp3.OkHttpClient

/**
 * The client that the bridges' uploads run on: the one UniWebGlobalConfig is given, else one of
 * their own.
 */
class JsNetworkManager private constructor() {

    val okhttpClient: OkHttpClient by lazy {
        UniWebGlobalConfig.okhttpClient() ?: OkHttpClientUtils.createHttpClient()
    }

    companion object {
        private val sInstance by lazy { JsNetworkManager() }

        @JvmStatic
        fun getInstance(): JsNetworkManager = sInstance
    }
}
