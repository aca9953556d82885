/*
 * Connects the shared network delegate to ServiceApi. Each GET or POST builds a ServiceApi request
 * from KMPNetRequestOptions, adds the app source, token and user md5 from ApiConfig, and enqueues
 * it. The response body is then posted to the main thread before the callback is called.
 */
package com.bellelor.kmp.common.delagate.net

import android.os.Handler
import android.os.Looper
import app.map.net.ServiceApi
import apiconfig.ApiConfig
import com.bellelor.map.kmp.common.core.delagate.net.KMPNetCallBack
import com.bellelor.map.kmp.common.core.delagate.net.KMPNetDelegate
import com.bellelor.map.kmp.common.core.delagate.net.KMPNetRequestOptions

/**
 * 网络服务请求
 */
class KMPNetDelegateImpl: KMPNetDelegate() {

    /**
     * Every onRequestFinish call goes through this main-looper handler, so callbacks always run on
     * the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private fun serviceApi(options: KMPNetRequestOptions): ServiceApi {
        val builder = ServiceApi.RequestBuilder()
        // ServiceApi sends the builder's queryParams as HTTP headers and puts its headers into the
        // URL query (the map callers' addHeader("_m", ...)), so each map goes through the other.
        for (key in options.headers.keys()) {
            // Keys and values are cast to String, so any other type, including a null value,
            // throws here before a request is built.
            builder.addQueryParam(key as String, options.headers.get(key) as String)
        }
        for (key in options.urlParams.keys()) {
            builder.addHeader(key as String, options.urlParams.get(key) as String)
        }
        // ApiConfig is read each time a request is built, so a changed token or user md5 applies
        // from the next request on.
        return builder.setAppSource(ApiConfig.getInstance().appSource)
            .setBaseUrl(options.url)
            .setToken(ApiConfig.getInstance().token)
            .setDriverMd5(ApiConfig.getInstance().userMd5)
            .setJsonBody(options.postBodyParams)
            .setUseCache(options.isNeedPostBodyEncrypt)
            .setEncryptResponse(options.isResponseNeedEncrypt)
            .setEncryptRequest(options.isRequestNeedEncrypt)
            .setSignEnabled(options.signatureEnable)
            .build2()
    }

    /**
     * get请求实现
     * */
    override fun requestGet(
        options: KMPNetRequestOptions,
        callBack: KMPNetCallBack
    ) {
        serviceApi(options).enqueueGet { request, body ->
            mainHandler.post {
                var bodyValue = body
                // Both null and an empty body become "", so the callback never receives null.
                if (bodyValue.isNullOrEmpty()){
                    bodyValue = ""
                }
                callBack.onRequestFinish(bodyValue)
            }
        }
    }

    /**
     * post请求实现
     * */
    override fun requestPost(
        options: KMPNetRequestOptions,
        callBack: KMPNetCallBack
    ) {
        serviceApi(options).enqueuePost { request, body ->
            mainHandler.post {
                var bodyValue = body
                // Same as the GET path: a null or empty body is passed on as "".
                if (bodyValue.isNullOrEmpty()){
                    bodyValue = ""
                }
                callBack.onRequestFinish(bodyValue)
            }
        }
    }
}
