/*
 * Sends GET or POST requests through the net delegate set on KMP.options and turns the raw
 * response string into a typed result. Each request method wraps the caller's callback in a
 * KMPNetCallBack whose finish hook runs handleResult. handleResult decodes the KMPNetResult
 * envelope and then calls onFail or onSuccess, always passing the raw string along.
 */
package com.bellelor.map.kmp.common.core.delagate.net

import com.bellelor.map.kmp.common.core.KMP
import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.bellelor.map.kmp.common.core.utils.KMPJsonUtils

import kotlin.reflect.KClass

/**
 * 地图SDK统一网络相关类
 * 内部会回调外部给的NetDelegate
 */
class KMPMapApi<T : Any> {

    val TAG = "KMPMapApi"

    /**
     * Get请求
     */
    fun getRequest(
        options: KMPNetRequestOptions,
        callBack: KMPMapApiCallBack<T>,
        type: KClass<T>,
    ) {
        KMPLogUtils.offlineLog(TAG, "requestGet")
        // If KMP.options or its netDelegate is null, the request is skipped and the callback is
        // never called.
        KMP.options?.netDelegate?.requestGet(
            options,
            object : KMPNetCallBack {
                override fun onRequestFinish(data: String) {
                    handleResult(data, callBack, type)
                }
            }
        )
    }

    /**
     * Post请求
     */
    fun postRequest(
        options: KMPNetRequestOptions,
        callback: KMPMapApiCallBack<T>,
        retClazz: KClass<T>,
    ) {
        KMPLogUtils.offlineLog(TAG, "postRequest")
        KMP.options?.netDelegate?.requestPost(
            options,
            object : KMPNetCallBack {
                override fun onRequestFinish(data: String) {
                    handleResult(data, callback, retClazz)
                }
            }
        )
    }

    /**
     * 处理结果
     */
    fun handleResult(data: String?, callBack: KMPMapApiCallBack<T>?, type: KClass<T>) {
        KMPLogUtils.offlineLog(TAG, "handleResult data=$data")
        if (data.isNullOrEmpty()) {
            callBack?.onFail(KMPNetRetCode.PARAMS_ERROR, "data empty", data)
            return
        }
        val result =
            KMPJsonUtils.decodeFromString(data, KMPNetResult::class)
        // JSON that cannot be decoded is reported with the same code and message as an empty body.
        result ?: run {
            callBack?.onFail(KMPNetRetCode.PARAMS_ERROR, "data empty", data)
            return
        }
        if (result.ret != KMPNetRetCode.SUCCESS) {
            callBack?.onFail(result.ret, result.msg, data)
            return
        }
        val d = result.data
        // A success whose data is missing or null, e.g. {"ret":0,"msg":"","data":null}, gives
        // onSuccess(null, raw).
        d ?: run {
            callBack?.onSuccess(null, data)
            return
        }
        val obj = KMPJsonUtils.parseElement(d, type)
        callBack?.onSuccess(obj, data)
    }
}
