/*
 * Stores the UniWebParamsConfig given to init and serves its values to other code; init also hands
 * the log callback to WebLogger and the thread pool to JsBridgeTaskExecutors. Before init, every
 * getter returns null, or false for isDebug, and a later init replaces all of it.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.config

import com.google.gson.Gson
import com.wellaria.zenverex.uniweb.jsbridge.common.network.JsApiConfig
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.JsBridgeTaskExecutors
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.WebLogger
import okhttp3.OkHttpClient

object UniWebGlobalConfig {

    private var paramsConfig: UniWebParamsConfig? = null

    fun init(config: UniWebParamsConfig) {
        paramsConfig = config
        WebLogger.setLogCallback(config.logCallBack)
        JsBridgeTaskExecutors.setThreadPool(config.threadPool)
    }

    fun isDebug():Boolean{
        return paramsConfig?.isDebug?:false
    }

    fun gson(): Gson? {
        return paramsConfig?.gson
    }

    fun uimgUrl(): String? {
        // A null or empty host yields null; a host H yields H followed directly by
        // JsApiConfig.uimgUploadPath, with no separator added.
        if (paramsConfig?.uimgHost.isNullOrEmpty()) return null
        return paramsConfig?.uimgHost + JsApiConfig.uimgUploadPath
    }

    fun lunaUrl(): String? {
        if (paramsConfig?.lunaHost.isNullOrEmpty()) return null
        return paramsConfig?.lunaHost + JsApiConfig.lunaUploadPath
    }

    fun okhttpClient(): OkHttpClient? {
        return paramsConfig?.okhttpClient
    }
}
