/*
 * Queries the driver's current position for one order with a single getRequest to the API host and
 * hands the outcome to a KMPDriverLocationQueryCallback. Order fields from KMPTrackOptions are
 * packed into a map of JsonPrimitive, encoded to a JSON string and sent as the args URL parameter
 * next to the _m method name and an optional order dimension. On success any lat_lon is replaced
 * by a converted copy before the callback sees it, and on failure the callback gets the error code
 * and null.
 */
package com.bellelor.map.kmp.track.base.driver

import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.bellelor.map.kmp.common.core.delagate.net.KMPMapApi
import com.bellelor.map.kmp.common.core.delagate.net.KMPMapApiCallBack
import com.bellelor.map.kmp.common.core.delagate.net.KMPNetRequestOptions
import com.bellelor.map.kmp.common.core.type.KMPMap
import com.bellelor.map.kmp.common.core.utils.KMPCoordinateConverter
import com.bellelor.map.kmp.common.core.utils.KMPHostUtils
import com.bellelor.map.kmp.common.core.utils.KMPJsonUtils
import com.bellelor.map.kmp.track.base.driver.model.KMPDriverLocation
import com.bellelor.map.kmp.track.base.driver.model.KMPLocateDriver
import com.bellelor.map.kmp.track.data.KMPTrackOptions
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.serializer

class KMPDriverLocationManager(private var driverLocationOptions: KMPTrackOptions) {

    private val TAG: String = "KMPDriverLocationManager"
    /**
     * 查询司机位置
     * @param callback 查询结果回调
     */
    fun queryDriverLocation(callback: KMPDriverLocationQueryCallback?) {

        val params = mutableMapOf<String, JsonPrimitive>()

        params["order_uuid"] = JsonPrimitive(driverLocationOptions.orderUuid)

        // A null driverFid is still sent as an empty string, so the driver_fid key is always
        // present in args.
        params["driver_fid"] = JsonPrimitive(driverLocationOptions.driverFid ?: "")

        // from_scene is added only when it is non-empty, so an empty scene leaves the key out of
        // args entirely.
        if (driverLocationOptions.fromScene.isNotEmpty()) {
            params["from_scene"] = JsonPrimitive(driverLocationOptions.fromScene)
        }

        // KMPLocateDriver is the type the response is decoded into, and its class is also passed
        // as the last getRequest argument.
        val requestApi = KMPMapApi<KMPLocateDriver>()
        val options = KMPNetRequestOptions()
        options.url = KMPHostUtils.apiHost
        options.isResponseNeedEncrypt = true    // 透传逻辑 response 加解密 = true
        options.urlParams =
            KMPMap<String, String>().also { urlParams ->
                urlParams["_m"] = "locate_driver"
                // order_dimension is sent only when userOrderRole is non-null, as its toString
                // form.
                driverLocationOptions.userOrderRole?.let {
                    urlParams["order_dimension"] = it.toString()
                }
                // 序列化失败时 args 传空串
                val args: String? = try {
                    // The shared Json instance encodes the map as a flat object, so an order "A1"
                    // with no driver fid and no scene gives {"order_uuid":"A1","driver_fid":""}.
                    val json = KMPJsonUtils.json
                    json.encodeToString(
                        json.serializersModule.serializer<MutableMap<String, JsonPrimitive>>(), params
                    )
                } catch (e: Exception) {
                    KMPLogUtils.offlineLog(
                        KMPJsonUtils.TAG, "json encodeToString Parsing exceptions" + e.message
                    )
                    null
                }
                urlParams["args"] = args ?: ""
            }

        requestApi.getRequest(
            options,
            object : KMPMapApiCallBack<KMPLocateDriver>() {

                override fun onFail(ret: Int, msg: String, originData: String?) {
                    KMPLogUtils.offlineLog(
                        TAG, "searchDriverLocation() fail ret= $ret msg= $msg data= $originData"
                    )
                    // The request's ret code is passed through unchanged, together with null data.
                    callback?.handleDriverLocationResult(ret, null)
                }

                override fun onSuccess(data: KMPLocateDriver?, originData: String?) {
                    KMPLogUtils.offlineLog(TAG, "searchDriverLocation() response=$originData")

                    // When lat_lon is present, the server position is converted from WGS-84 to
                    // GCJ-02 before reaching the callback; a missing lat or lon is fed in as 0.0.
                    if (data?.lat_lon != null) {
                        val gcj02 = KMPCoordinateConverter.gps84_To_Gcj02(
                            data?.lat_lon?.lat ?: 0.0, data?.lat_lon?.lon ?: 0.0
                        )

                        // A new KMPDriverLocation replaces the server one, so only the converted lon
                        // and lat are kept. When data or lat_lon is null these steps do nothing.
                        data?.lat_lon = KMPDriverLocation()
                        data?.lat_lon?.lon = gcj02.longitude
                        data?.lat_lon?.lat = gcj02.latitude
                    }

                    // Success always reports code 0, even when data is null, so a 0 result can
                    // still carry no location.
                    callback?.handleDriverLocationResult(0, data)
                }

            },
            KMPLocateDriver::class
        )
    }
}
