/*
 * Serves network requests from the JS layer through requestImpl. It unpacks _m, path and
 * requestParams from the params JSON and builds a request body from them. It then posts through
 * postRnApi on an IO thread with retry2 applied and delivers the outcome on the main thread.
 * Successful results go to successListener as JSON, while stream errors and exceptions in the
 * success path go through errorToJs to errorListener. The disposable field is shared with the
 * observer and is replaced by each new request's subscription.
 */
package com.wellaria.zenverex.eclient.module_paladin.adapter

import callback.ErrorCallback
import callback.SuccessCallback
import network.NetworkClient
import com.wellaria.zenverex.common.constant.AppHttpUrl
import com.wellaria.zenverex.common.core.gnet.GNetGlobalHttpHandlerImpl
import com.wellaria.zenverex.common.entity.HttpResult
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.tinker.HllApplicationContext
import com.wellaria.zenverex.common.utils.EGNetUtil
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.common.utils.EKUtil
import com.wellaria.zenverex.common.utils.RxUtil
import com.wp.apm.evilMethod.core.AppMethodBeat
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import org.simple.eventbus.EventBus

/**
 * 网络请求处理
 */
class PaladinNetAdapter : NetworkClient {

    companion object {
        private const val TAG = "PaladinNetAdapterKt"
    }

    /**
     * onNext delivers only while this is set and not disposed. Each request overwrites it, so an
     * older request checks the newest subscription.
     */
    var disposable: Disposable? = null

    override fun requestImpl(
        method: String?,
        params: JSONObject?,
        useCache: Boolean?,
        successListener: SuccessCallback?,
        errorListener: ErrorCallback?
    ) {
        AppMethodBeat.i(4602045)
        // With null params neither callback is ever invoked.
        if (params == null) {
            AppMethodBeat.o(4602045)
            return
        }
        // optString gives "" for missing keys, so the empty check below is what catches an absent
        // path.
        var methodName = params.optString("_m")
        val path = params.optString("path")
        var requestJsonParams = params.optString("requestParams")
        // May be null, in which case nothing from requestParams reaches the body.
        val baseMap = EKUtil.jsonStringToMap(requestJsonParams)
        val paramMap = HashMap<String, Any?>()

        // Example: _m "getX" with no path posts to "?_m=getX" with the requestParams fields as a
        // flat body. With path "/a/b" the body becomes {"name":"getX","data":{...}} posted to
        // "/a/b". With a path but an empty _m, paramMap stays empty and requestParams is dropped.
        if (path == null || path.isEmpty()) {
            // 无path时，请求方法为 ?_m=方法名
            methodName = "?_m=" + methodName
            if (baseMap != null) {
                paramMap.putAll(baseMap)
            }
        } else {
            if (!methodName.isNullOrEmpty()) {
                paramMap["name"] = methodName
                // requestParams entries are added after the public params, so an entry with the
                // same key replaces the public value.
                paramMap["data"] =  GNetGlobalHttpHandlerImpl.getRequestPublicParas(HllApplicationContext.context).apply {
                    if(baseMap != null)
                        putAll(baseMap)
                }
            }
            methodName = path
        }

        //body参数
        var requestParams = if(paramMap.size == 0) "" else{
            EGsonUtil.getGson().toJson(paramMap)
        }

        // If this returns null, nothing is subscribed and neither listener is called.
        val observable: Observable<HttpResult<Any>>? = EGNetUtil.bornGNetOrOKHttpObservableForPost(
            requestParams,
            AppHttpUrl::class.java
        ) { service, body -> service.postRnApi(methodName, body, paramMap) }

        observable?.compose(RxUtil.retry2())
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Observer<HttpResult<Any>> {
                override fun onSubscribe(d: Disposable) {
                    AppMethodBeat.i(970801657)
                    disposable = d
                    AppMethodBeat.o(970801657)
                }

                override fun onNext(result: HttpResult<Any>) {
                    AppMethodBeat.i(1008173751)
                    if (disposable != null) {
                        try {
                            if (!disposable!!.isDisposed) {
                                // Round-trips the whole HttpResult through Gson so the listener
                                // gets it as a JSONObject.
                                var resultStr = EGsonUtil.getGson().toJson(result)
                                HllLog.iOnline(TAG, "success  $resultStr")
                                successListener?.onSuccess(JSONObject(resultStr))
                                // A ret of 10003 still reaches successListener first; after that,
                                // an empty event tagged event_finishcurrentactivity is posted.
                                if (result.ret==10003) {
                                    EventBus.getDefault().post("", "event_finishcurrentactivity")
                                }
                            }
                        } catch (e: Exception) {
                            // A parse failure or an exception thrown by successListener itself
                            // lands here, so one response can reach both listeners.
                            errorToJs(errorListener, e.message)
                            HllLog.iOnline(TAG, "onError  $e")
                        }
                    }
                    AppMethodBeat.o(1008173751)
                }

                override fun onError(e: Throwable) {
                    AppMethodBeat.i(4350198)
                    errorToJs(errorListener, e.message)
                    HllLog.iOnline(TAG, "onError  $e")
                    AppMethodBeat.o(4350198)
                }


                // Nothing to do here, since results are delivered in onNext.
                override fun onComplete() {
                }
            })
        AppMethodBeat.o(4602045)
    }

    /**
     * Both call sites keep errCode 0 and an empty info object. A null errMsg makes Android's
     * JSONObject.put drop the errMsg key.
     */
    private fun errorToJs(errorListener: ErrorCallback?, errMsg: String?=
        "", errCode: Int = 0, info: JSONObject? = JSONObject()) {
        AppMethodBeat.i(1798335098)
        val jsonObject = JSONObject()
        jsonObject.put("errCode", errCode)
        jsonObject.put("errMsg", errMsg)
        jsonObject.put("info", info)
        errorListener?.onError(jsonObject)
        AppMethodBeat.o(1798335098)
    }

}
