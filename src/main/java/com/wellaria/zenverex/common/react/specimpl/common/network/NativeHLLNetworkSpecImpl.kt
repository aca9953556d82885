/*
 * Forwards React Native HTTP requests to the native network layer and settles the JS promise with
 * the outcome. request turns the JS option map into a body, using either a legacy form without a
 * path or a path form wrapped with public params. It runs the call on the io scheduler and
 * delivers results on the main thread. Success resolves with the Gson-serialized HttpResult;
 * errors reject with a JSON string from errorToJs. Each subscription is kept in a
 * CompositeDisposable keyed by endpoint name, so disposeRequest can cancel every call in flight.
 */
package com.wellaria.zenverex.common.react.specimpl.common.network

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType
import com.wellaria.zenverex.common.constant.AppHttpUrl
import com.wellaria.zenverex.common.core.gnet.GNetGlobalHttpHandlerImpl
import com.wellaria.zenverex.common.entity.HttpResult
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.react.utils.resolveJson
import com.wellaria.zenverex.common.tinker.HllApplicationContext
import com.wellaria.zenverex.common.utils.EGNetUtil
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.eclient.react.specs.NativeHLLNetworkBridgeSpec
import gnet.android.http.RequestBody
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import org.simple.eventbus.EventBus
import java.util.concurrent.ConcurrentHashMap

/**
 * @desc RN网络bridge
 */
class NativeHLLNetworkSpecImpl : NativeHLLNetworkBridgeSpec {

    companion object {
        private const val TAG = "NativeHLLNetwork"
    }

    /**
     * Keyed by the final endpoint name: the path, or "?_m=" plus apiName. Entries are added by
     * request and are removed only all at once by disposeRequest.
     */
    private val disposablesMap: MutableMap<String, CompositeDisposable> = ConcurrentHashMap()

    constructor(reactContext: ReactApplicationContext) : super(reactContext)


    override fun disposeRequest() {
        // Clearing after dispose matters: a disposed CompositeDisposable disposes anything added
        // later, so reusing it would cancel new requests at once.
        for ((_, value) in disposablesMap) {
            value.dispose()
        }
        disposablesMap.clear()
    }

    override fun request(
        requestMethod: String?,
        apiName: String?,
        requestOption: ReadableMap?,
        usedCache: Boolean,
        promise: Promise?
    ) {
        // A null option map ends the call before any request is built or any promise callback
        // runs.
        if (requestOption == null) return
        var name = apiName
        val path = requestOption.getString("path")
        val requestParams = requestOption.getMap("requestParams")
        @Suppress("UNCHECKED_CAST")
        val paramsObject: Map<String, Any?>? =
            if (requestParams != null) convertReadableMapToHashMap(requestParams) else null
        val reqObj = HashMap<String, Any?>()

        //RN 老api接口兼容
        if (path.isNullOrEmpty()) {
            // Legacy form: apiName "getOrder" with no path gives the endpoint "?_m=getOrder", and
            // the JS params are copied flat into reqObj.
            name = "?_m=$name"
            paramsObject?.let {
                reqObj.putAll(it)
            }
        } else {
            // Path form with an apiName sends {name, data}; without an apiName, reqObj stays
            // empty.
            if(!name.isNullOrEmpty()){
                reqObj["name"] = name
                val commonRequestParams: HashMap<String, Any?> =
                    GNetGlobalHttpHandlerImpl.getRequestPublicParas(
                        HllApplicationContext.context
                    )
                // Merged after the public params, so JS values win on equal keys.
                paramsObject?.let {
                    commonRequestParams.putAll(paramsObject)
                }
                reqObj.put("data", commonRequestParams)
            }
            // path is non-empty here, so the endpoint name used below is never null.
            name = path
        }

        val disposables: CompositeDisposable =
            if ((name != null && disposablesMap.containsKey(name))) (disposablesMap.get(name)!!) else {
                val compositeDisposable = CompositeDisposable()
                if (name != null) {
                    disposablesMap.put(name, compositeDisposable)
                }
                compositeDisposable
            }

        // Compared ignoring case, so "post" also counts.
        val isPost = "POST".equals(requestMethod, true)

        if (isPost) {
            // Only the legacy form can put "args" at the top level. A JSON string there is parsed
            // into a map so it serializes as a nested object, not an escaped string. On a parse
            // failure the string is kept.
            val shouldParseArgs = reqObj.get("args") as? String
            shouldParseArgs?.let {
                try {
                    val argsMap: HashMap<String, Any?>? =
                        EGsonUtil.getGson().fromJson(it, HashMap::class.java) as? HashMap<String, Any?>
                    argsMap?.let {
                        reqObj["args"] = it
                    }
                } catch (e: Exception) {
                    HllLog.iOnline(TAG, "parse args to object failed: ${e.message}")
                }
            }

        }

        // An empty reqObj gives an empty body string, not "{}".
        var params= if (reqObj.isEmpty()) "" else EGsonUtil.getGson().toJson(reqObj)

        // The fallback covers a path with no apiName: reqObj is empty, so the JS params alone
        // become the body. POST passes an empty map as the third postRnApi argument; other methods
        // pass reqObj there too.
        var observable = EGNetUtil.bornGNetOrOKHttpObservableForPost(
            if(params.isNullOrEmpty()&&!paramsObject.isNullOrEmpty()){
                EGsonUtil.getGson().toJson(paramsObject);
            }else{
                params;
            },
            AppHttpUrl::class.java
        ) { apiService: AppHttpUrl, body: RequestBody? ->
            apiService.postRnApi(
                name,
                body,
                if (isPost) HashMap<String, Any?>() else reqObj
            )
        }
        // With a null observable no request is sent and the promise is left as is.
        if (observable != null) {
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    Observer<HttpResult<Any?>?> {
                    override fun onError(throwable: Throwable) {
                        errorToJs(throwable.message, promise = promise)
                        HllLog.iOnline(TAG, "onError  " + throwable)
                    }

                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                        // Tracked in the endpoint's group so disposeRequest can cancel it in
                        // flight.
                        disposables.add(d)
                    }

                    override fun onNext(result: HttpResult<Any?>) {
                        try {
                            //解析response并返回
                            val jsonRes = EGsonUtil.getGson().toJson(result)
                            HllLog.iOnline(TAG, "success  $jsonRes")
                            if (promise != null) {
                                promise.resolveJson(JSONObject(jsonRes))
                            }
                            // Posted after the promise resolves, under the tag
                            // "event_finishcurrentactivity" on the simple EventBus.
                            if (result.ret == 10003) {
                                EventBus.getDefault().post("", "event_finishcurrentactivity")
                            }
                        } catch (e: Exception) {
                            // A failure while serializing or parsing rejects the promise, even
                            // though the request itself succeeded.
                            errorToJs(e.message, promise = promise)
                            HllLog.iOnline(TAG, "onError  $e")
                        }
                    }
                })
        }
    }

    /**
     * bridge 将ReadableMap转换为Map
     */
    private fun convertReadableMapToHashMap(readableMap: ReadableMap): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        val iterator = readableMap.keySetIterator()
        while (iterator.hasNextKey()) {
            val key = iterator.nextKey()
            // Null and any other unhandled type fall into the empty branch, so those keys are left
            // out of the map, not stored as null.
            when (readableMap.getType(key)) {
                ReadableType.Boolean -> map[key] = readableMap.getBoolean(key)
                ReadableType.Number -> {
                    val num = readableMap.getDouble(key)
                    // Integral values become Long so they serialize as 3, not 3.0; 2.5 stays a
                    // Double. Something like 1e20 saturates toLong, fails the check and stays a
                    // Double.
                    map[key] = if (num == num.toLong().toDouble()) num.toLong() else num
                }

                ReadableType.String -> map[key] = readableMap.getString(key)
                // A null nested map or array is skipped, not stored.
                ReadableType.Map -> readableMap.getMap(key)?.let {
                    map[key] = convertReadableMapToHashMap(it)
                }

                ReadableType.Array -> readableMap.getArray(key)?.let {
                    map[key] = convertReadableArrayToList(it)
                }

                else -> {}
            }
        }
        return map
    }


    /**
     * Converts a ReadableArray to a List<Any?>
     */
    private fun convertReadableArrayToList(readableArray: ReadableArray): List<Any?> {
        val list = ArrayList<Any?>()
        val size = readableArray.size()
        for (i in 0 until size) {
            // Unlike map values, Null array elements are kept as null entries so positions do not
            // shift.
            when (readableArray.getType(i)) {
                ReadableType.Null -> list.add(null)
                ReadableType.Boolean -> list.add(readableArray.getBoolean(i))
                ReadableType.Number -> {
                    val num = readableArray.getDouble(i)
                    list.add(if (num == num.toLong().toDouble()) num.toLong() else num)  // Integral numbers as Long
                }

                ReadableType.String -> list.add(readableArray.getString(i))
                ReadableType.Map -> list.add(convertReadableMapToHashMap(readableArray.getMap(i)))
                ReadableType.Array -> list.add(convertReadableArrayToList(readableArray.getArray(i)))
            }
        }
        return list
    }

    /**
     * error to js
     */
    private fun errorToJs(
        errMsg: String? = "",
        errCode: Int = 0,
        info: JSONObject? = JSONObject(),
        promise: Promise?
    ) {
        // For example, a message "timeout" rejects with
        // {"errCode":0,"errMsg":"timeout","info":{}}. Callers pass only the message, so errCode is
        // always 0. A null message leaves out the errMsg key, since JSONObject.put drops null
        // values.
        val json = JSONObject()
        json.put("errCode", errCode)
        json.put("errMsg", errMsg)
        json.put("info", info)
        promise?.reject(json.toString())
    }
}
