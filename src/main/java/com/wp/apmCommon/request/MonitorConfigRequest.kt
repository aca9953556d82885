/*
 * Posts the JSON form of a default MonitorConfigRequestBean to the APM host's config path, and
 * hands the reply to the caller's ResultCallback through EasyOkHttpClient.enqueue.
 */
package com.wp.apmCommon.request

import com.wp.apmCommon.config.MonitorConfigRequestBean
import com.wp.apmCommon.http.EasyOkHttpClient
import com.wp.apmCommon.http.ResultCallback
import com.wp.apmCommon.utils.EnvUtil
import com.wp.apmCommon.utils.GsonUtil
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody

object MonitorConfigRequest {

    const val CONFIG_PATH = "/api/hades/apm/init"

    /**
     * EnvUtil.getApmHostWithEnv also overwrites EnvUtil.env from the Foundation user data each
     * time a URL is built.
     */
    private fun getURL(): String {
        return EnvUtil.getApmHostWithEnv() + CONFIG_PATH
    }


    /**
     * 请求APM配置
     *
     * @param httpCallback 请求回调
     */
    fun requestConfig(httpCallback: ResultCallback) {
        // If serializing or building the request throws, the exception is only printed, so
        // httpCallback is not called from here.
        try {
            val jsonString = GsonUtil.toJson(MonitorConfigRequestBean(), MonitorConfigRequestBean::class.java)

            val body: RequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString)
            val request = Request.Builder().post(body).url(getURL()).build()

            EasyOkHttpClient.enqueue(request, httpCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
