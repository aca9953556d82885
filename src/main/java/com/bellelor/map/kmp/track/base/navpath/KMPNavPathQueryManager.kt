/*
 * Sends a navigation path query as a POST and passes the outcome to the caller's callback.
 * queryNavPath validates the query first, then builds an ordered JSON body from the query fields
 * and the app source, logs it, and posts it to the host URL plus API_PATH, with the access token
 * as a URL parameter. The callback gets -1 with no network call, the request's failure code, or 0
 * with the parsed KMPNavMultiPathResult.
 */
package com.bellelor.map.kmp.track.base.navpath

import com.bellelor.map.kmp.common.core.delagate.base.KMPBaseDelegateUtils
import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.bellelor.map.kmp.common.core.delagate.net.KMPMapApi
import com.bellelor.map.kmp.common.core.delagate.net.KMPMapApiCallBack
import com.bellelor.map.kmp.common.core.delagate.net.KMPNetRequestOptions
import com.bellelor.map.kmp.common.core.type.KMPMap
import com.bellelor.map.kmp.common.core.utils.KMPHostUtils
import com.bellelor.map.kmp.common.core.utils.KMPJsonUtils
import com.bellelor.map.kmp.track.base.navpath.model.KMPNavMultiPathResult
import com.wp.apm.evilMethod.core.AppMethodBeat
import kotlin.reflect.typeOf
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.serializer

class KMPNavPathQueryManager {

    companion object{
        const val TAG = "KMPNavPathManager"
        const val API_PATH = "/map-onlinetrack/map/navpath/query"
    }

    fun queryNavPath(query: KMPNavPathQuery,callback : KMPNavPathQueryCallback) {
        // A null or empty id or driver fails at once with code -1, and no request is made.
        if (query.pathIds.isNullOrEmpty() || query.driverFid.isNullOrEmpty()) {
            callback.handleNaviPathResult(-1, query, null)
            return
        }

        // LinkedHashMap keeps insertion order, so the JSON keys appear in the order they are added
        // below.
        val paramsMap: MutableMap<String, JsonPrimitive> = LinkedHashMap<String, JsonPrimitive>()
        paramsMap.put("serviceId", JsonPrimitive(KMPBaseDelegateUtils.getAppSource()))
        paramsMap.put("pathId", JsonPrimitive(query.pathIds))
        paramsMap.put("driverFid", JsonPrimitive(query.driverFid))
        paramsMap.put("coordType", JsonPrimitive(2))
        // The boolean is sent as 1 or 0, not as true or false.
        paramsMap.put("roadCondit", JsonPrimitive(if (query.needTrafficInfo) 1 else 0))

        // If encoding fails, the error is logged and the params line shows "null", but the request
        // still goes ahead.
        val logParams: String? = try {
            val json = KMPJsonUtils.json
            json.encodeToString(json.serializersModule.serializer(typeOf<MutableMap<String, JsonPrimitive>>()), paramsMap)
        } catch (e: Exception) {
            KMPLogUtils.offlineLog(KMPJsonUtils.TAG, "json encodeToString Parsing exceptions" + e.message)
            null
        }
        KMPLogUtils.offlineLog(TAG, "queryNavPath params: " + logParams)

        val apiManager = KMPMapApi<KMPNavMultiPathResult>()

        // The token travels in the URL query string, not in the JSON body.
        val paramPairs = KMPMap<String, String>()
        paramPairs.put("access_token", KMPBaseDelegateUtils.getToken())

        val options = KMPNetRequestOptions()
        options.url = KMPHostUtils.getHostUrl() + API_PATH
        options.urlParams = paramPairs
        // This repeats the encoding above; if it fails, the body is null and the POST is still
        // sent.
        val bodyParams: String? = try {
            val json = KMPJsonUtils.json
            json.encodeToString(json.serializersModule.serializer(typeOf<MutableMap<String, JsonPrimitive>>()), paramsMap)
        } catch (e: Exception) {
            KMPLogUtils.offlineLog(KMPJsonUtils.TAG, "json encodeToString Parsing exceptions" + e.message)
            null
        }
        options.postBodyParams = bodyParams
        options.isResponseNeedEncrypt = true

        apiManager.postRequest(options, object : KMPMapApiCallBack<KMPNavMultiPathResult>() {

            // The failure code is passed through unchanged, with no result.
            override fun onFail(ret: Int, msg: String, originData : String?) {
                KMPLogUtils.offlineLog(TAG, "queryNavPath onFail ret: " + ret)
                callback.handleNaviPathResult(ret, query, null)
            }

            // Success always reports code 0, but the parsed data can still be null.
            override fun onSuccess(data: KMPNavMultiPathResult?, originData : String?) {
                KMPLogUtils.offlineLog(TAG, "queryNavPath onSuccess data=" + originData)
                callback.handleNaviPathResult(0, query, data)
            }
        },KMPNavMultiPathResult::class)
    }

}
