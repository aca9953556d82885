/*
 * Sends a driverless vehicle query as a JSON POST and reports the outcome through the callback.
 * queryDriverLessMTPath checks the query, builds an ordered parameter map, logs it, then posts it
 * to the host URL plus API_PATH with isResponseNeedEncrypt set. The network callback forwards
 * either the failure code or 0 with the parsed result, passing back the original query each time.
 */
package com.bellelor.map.kmp.track.base.driverless

import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.bellelor.map.kmp.common.core.delagate.net.KMPMapApi
import com.bellelor.map.kmp.common.core.delagate.net.KMPMapApiCallBack
import com.bellelor.map.kmp.common.core.delagate.net.KMPNetRequestOptions
import com.bellelor.map.kmp.common.core.utils.KMPHostUtils
import com.bellelor.map.kmp.common.core.utils.KMPJsonUtils
import com.bellelor.map.kmp.track.base.driverless.model.KMPDriverlessMTResult
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonPrimitive

class KMPDriverLessMTQueryManager {

    companion object {
        const val API_PATH = "/map_eta/driverless/vehicle/v1"
        const val TAG = "KMPDriverlessMTPathManager"
    }

    fun queryDriverLessMTPath(query: KMPDriverLessMTQuery,
                              callback: KMPDriverLessMTQueryCallback) {
        // A null or empty driverFid or orderId ends the call with code -1 and no network request;
        // e.g. orderId "" reports -1 at once.
        if (query.driverFid.isNullOrEmpty() || query.orderId.isNullOrEmpty()) {
            callback.handleDriverLessMTResult(-1, query, null)
            return
        }
        // LinkedHashMap keeps insertion order, so the JSON fields come out as orderNo, isNeedStep,
        // driverFid; JsonPrimitive lets the String and Int values share one map type.
        val params = LinkedHashMap<String, JsonPrimitive>() as MutableMap<String, JsonPrimitive>
        params["orderNo"] = JsonPrimitive(query.orderId)
        params["isNeedStep"] = JsonPrimitive(query.isNeedStep)
        params["driverFid"] = JsonPrimitive(query.driverFid)
        // This encoding is used only for logging; if it throws, logJson is null and the log line
        // shows "null".
        val logJson = try {
            KMPJsonUtils.json.encodeToString(params)
        } catch (e: Exception) {
            KMPLogUtils.offlineLog(KMPJsonUtils.TAG, "json encodeToString Parsing exceptions" + e.message)
            null
        }
        KMPLogUtils.offlineLog(TAG, "queryMTPath params: $logJson")
        val api = KMPMapApi<KMPDriverlessMTResult>()
        val option = KMPNetRequestOptions().apply {
            url = "${KMPHostUtils.getHostUrl()}$API_PATH"
            // The map is encoded again for the body; an encoding failure leaves postBodyParams
            // null rather than stopping the request.
            postBodyParams = try {
                KMPJsonUtils.json.encodeToString(params)
            } catch (e: Exception) {
                KMPLogUtils.offlineLog(KMPJsonUtils.TAG, "json encodeToString Parsing exceptions" + e.message)
                null
            }
            isResponseNeedEncrypt = true
        }
        api.postRequest(option, object : KMPMapApiCallBack<KMPDriverlessMTResult>() {
            override fun onFail(ret: Int, msg: String, originData: String?) {
                KMPLogUtils.offlineLog(TAG, "queryMTPath onFail ret: $ret")
                // Forwards the network's ret code with a null result.
                callback.handleDriverLessMTResult(ret, query, null)
            }

            override fun onSuccess(data: KMPDriverlessMTResult?, originData: String?) {
                KMPLogUtils.offlineLog(TAG, "queryMTPath onSuccess data= $originData")
                // Success always reports 0, even when data is null.
                callback.handleDriverLessMTResult(0, query, data)
            }
        }, KMPDriverlessMTResult::class)
    }
}
