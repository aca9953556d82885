/*
 * Sends a traffic-condition query to the map host and reports the outcome through the supplied
 * callback. The query is checked first. Its fields, the app source and a fixed coordinate type are
 * then built into a JSON body, logged, and posted with the access token as a URL parameter. The
 * network layer's success or failure callback then passes a result code, the same query object and
 * any parsed result to the caller's callback.
 */
package com.bellelor.map.kmp.track.base.traffic

import com.bellelor.map.kmp.common.core.delagate.base.KMPBaseDelegateUtils
import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.bellelor.map.kmp.common.core.delagate.net.KMPMapApi
import com.bellelor.map.kmp.common.core.delagate.net.KMPMapApiCallBack
import com.bellelor.map.kmp.common.core.delagate.net.KMPNetRequestOptions
import com.bellelor.map.kmp.common.core.type.KMPMap
import com.bellelor.map.kmp.common.core.utils.KMPHostUtils
import com.bellelor.map.kmp.common.core.utils.KMPJsonUtils
import com.bellelor.map.kmp.track.base.traffic.model.KMPTrafficInfoResult
import kotlin.reflect.typeOf
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.serializer

class KMPTrafficInfoQueryManager {


    companion object {
        const val TAG = "KMPTrafficInfoManager"

        const val API_PATH = "/map-onlinetrack/map/roadcondit/query"

    }

    fun queryTrafficInfo(query: KMPTrafficInfoQuery, callback: KMPTrafficInfoQueryCallback) {
        // A null or empty path or driver id ends the query at once with code -1, and no request is
        // made.
        if (query.pathId.isNullOrEmpty() || query.driverFid.isNullOrEmpty()) {
            // 结束异常情况
            callback.handleTrafficInfoResult(-1, query, null)
            return
        }
        val params = mutableMapOf<String, JsonPrimitive>()
        params["serviceId"] = JsonPrimitive(KMPBaseDelegateUtils.getAppSource())
        params["pathId"] = JsonPrimitive(query.pathId)
        params["driverFid"] = JsonPrimitive(query.driverFid)
        params["coordType"] = JsonPrimitive(2)
        // The params are encoded here only for logging; a failed encode logs the error and logs
        // the params as null, without stopping the request.
        val paramsLog = try {
            val json = KMPJsonUtils.json
            json.encodeToString(
                json.serializersModule.serializer(typeOf<MutableMap<String, JsonPrimitive>>()),
                params
            )
        } catch (e: Exception) {
            KMPLogUtils.offlineLog(KMPJsonUtils.TAG, "json encodeToString Parsing exceptions" + e.message)
            null
        }
        KMPLogUtils.offlineLog(TAG, "queryTrafficInfo params: $paramsLog")
        val map = KMPMap<String, String>()
        map.put("access_token", KMPBaseDelegateUtils.getToken())
        KMPMapApi<KMPTrafficInfoResult>().postRequest(
            KMPNetRequestOptions().apply {
                this.url = KMPHostUtils.getHostUrl() + API_PATH
                urlParams = map
                // The same map is encoded again as the POST body; if encoding throws, the body is
                // null and the request is still posted.
                postBodyParams = try {
                    val json = KMPJsonUtils.json
                    json.encodeToString(
                        json.serializersModule.serializer(typeOf<MutableMap<String, JsonPrimitive>>()),
                        params
                    )
                } catch (e: Exception) {
                    KMPLogUtils.offlineLog(KMPJsonUtils.TAG, "json encodeToString Parsing exceptions" + e.message)
                    null
                }
            }, object : KMPMapApiCallBack<KMPTrafficInfoResult>() {

                override fun onSuccess(data: KMPTrafficInfoResult?, originData: String?) {
                    KMPLogUtils.offlineLog(
                        TAG,
                        "queryTrafficInfo onSuccess data: $originData"
                    )
                    // Success is reported as code 0 with the parsed data, which may itself be
                    // null.
                    callback.handleTrafficInfoResult(0, query, data)
                }

                override fun onFail(ret: Int, msg: String, originData: String?) {
                    KMPLogUtils.offlineLog(TAG, "queryTrafficInfo onFail ret: $ret")
                    // Failure passes the network layer's ret code through unchanged, with a null
                    // result.
                    callback.handleTrafficInfoResult(ret, query, null)
                }

            }, KMPTrafficInfoResult::class
        )

    }

}
