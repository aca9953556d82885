/*
 * Sends one encrypted POST to the bad-weather query path and reports progress and outcome through
 * two caller-supplied lambdas. queryWeather clears the isClose flag, signals status 1, then builds
 * the request options: host URL plus path, a JSON body from the params, and the access token as a
 * URL parameter. The response handler then signals status 2 and passes code 0 with the model, or
 * signals status 0 and passes the server's ret with null. onDestroy sets isClose, which both
 * handlers check first, so responses arriving afterwards reach neither lambda.
 */
package com.bellelor.map.kmp.track.base.weather

import com.bellelor.map.kmp.common.core.delagate.base.KMPBaseDelegateUtils
import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.bellelor.map.kmp.common.core.delagate.net.KMPMapApi
import com.bellelor.map.kmp.common.core.delagate.net.KMPMapApiCallBack
import com.bellelor.map.kmp.common.core.delagate.net.KMPNetRequestOptions
import com.bellelor.map.kmp.common.core.type.KMPMap
import com.bellelor.map.kmp.common.core.utils.KMPHostUtils
import com.bellelor.map.kmp.common.core.utils.KMPJsonUtils
import com.bellelor.map.kmp.track.base.weather.model.KMPWeatherModel
import com.bellelor.map.kmp.track.base.weather.model.KMPWeatherNetParams
import com.wp.apm.evilMethod.core.AppMethodBeat
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf

/**
 * 查询恶劣天气
 */
class KMPWeatherNetManager {

    /**
     * Shared between onDestroy, queryWeather and both response handlers; true means results are
     * discarded.
     */
    private var isClose = false
    fun onDestroy() {
        AppMethodBeat.i(761032723)
        this.isClose = true
        KMPLogUtils.offlineLog("KMPWeatherNetManager", "[KMPWeatherNetManager] on destroy")
        AppMethodBeat.o(761032723)
    }

    /**
     * @param queryStatusHandler 0 请求失败，1 开始请求，2 请求成功
     */
    fun queryWeather(
        params: KMPWeatherNetParams,
        queryStatusHandler: (Int) -> Unit,
        callback: (Int, KMPWeatherModel?) -> Unit,
    ) {
        AppMethodBeat.i(4807070)
        // Reset here, so a manager used again after onDestroy delivers responses.
        isClose = false
        queryStatusHandler(1)
        val weatherApi = KMPMapApi<KMPWeatherModel>()
        val options = KMPNetRequestOptions()
        // WEATHER_PATH is appended directly to whatever host KMPHostUtils returns at call time,
        // with no separator added.
        options.url =
            (KMPHostUtils.getHostUrl() + WEATHER_PATH)
        // Serialization failures are logged and leave the body empty
        options.postBodyParams = try {
            val json = KMPJsonUtils.json
            // The serializer is resolved from the reified type through the shared Json instance's
            // serializers module.
            json.encodeToString(json.serializersModule.serializer(typeOf<KMPWeatherNetParams>()), params)
        } catch (e: Exception) {
            KMPLogUtils.offlineLog(KMPJsonUtils.TAG, "json encodeToString Parsing exceptions" + e.message)
            null
        }
        // Request, response and POST body are all marked for encryption.
        options.isResponseNeedEncrypt = true
        options.isRequestNeedEncrypt = true
        options.isNeedPostBodyEncrypt = true
        options.urlParams = KMPMap<String, String>().apply {
            // The token is read fresh on every call, not cached.
            put("access_token", KMPBaseDelegateUtils.getToken())
        }
        KMPLogUtils.onLineLog(
            TAG,
            "queryBadWeather() bodyMap = $params" + ", postBodyParams:" + options.postBodyParams
        )
        weatherApi.postRequest(options, object : KMPMapApiCallBack<KMPWeatherModel>() {
            override fun onSuccess(result: KMPWeatherModel?, originData: String?) {
                AppMethodBeat.i(4855827)
                // AppMethodBeat.o still runs before the early return so every i call is paired
                // with an o.
                if (this@KMPWeatherNetManager.isClose) {
                    AppMethodBeat.o(4855827)
                    return
                }
                queryStatusHandler(2)
                KMPLogUtils.onLineLog(
                    TAG, ("queryBadWeather() success response=" + originData)
                )
                // Success always reports code 0, even when result is null.
                callback(0, result)
                AppMethodBeat.o(4855827)
            }

            override fun onFail(ret: Int, msg: String, originData: String?) {
                AppMethodBeat.i(4858311)
                if (this@KMPWeatherNetManager.isClose) {
                    AppMethodBeat.o(4858311)
                    return
                }
                queryStatusHandler(0)
                KMPLogUtils.onLineLog(
                    TAG,
                    "queryBadWeather() fail ret= $ret msg= $msg data= $originData"
                )
                // The failure message only reaches the log; the caller gets ret and a null model.
                callback(ret, null)
                AppMethodBeat.o(4858311)
            }
        }, KMPWeatherModel::class)
        AppMethodBeat.o(4807070)
    }

}
