/*
 * Stamps outgoing OkHttp requests with shared app, device, user and trace headers.
 * getCommonHeaders rebuilds the values from Foundation on each call into one lock-guarded map and
 * returns a copy. addCommonHeaders writes each entry of that copy onto a rebuilt request and logs
 * failures instead of throwing, so the caller always gets a request back.
 */
package com.ellenia.wp.foundation.network

import com.ellenia.wp.foundation.Foundation
import okhttp3.Request
import java.util.concurrent.ConcurrentHashMap

object WPFRequest {

    const val TRACE_ID = "_traceId"
    const val X_APP_PLATFORM = "x-app-platform"
    const val X_APP_OS_VERSION = "x-app-os-version"
    const val X_APP_BRAND = "x-app-brand"
    const val X_APP_DEVICE_TYPE = "x-app-device-type"
    const val X_APP_VERSION = "x-app-version"
    const val X_APP_VERSION_CODE = "x-app-version-code"
    const val X_APP_DEVICE_ID = "x-app-device-id"
    const val X_APP_KEY = "x-app-key"
    const val X_APP_APPID = "x-app-appid"
    const val X_APP_CITY_ID = "x-app-city-id"
    const val X_APP_ROUTE_CITY_ID = "x-app-route-cityid"
    const val X_APP_ACCOUNT_FID = "x-app-account-fid"

    /**
     * Created lazily and only touched inside the synchronized getCommonHeaders, which overwrites
     * its values on each call.
     */
    private var commonHeaders: MutableMap<String, String>? = null

    /**
     * If building fails as a whole, it logs an error with the original header count and returns
     * originRequest unchanged.
     */
    fun addCommonHeaders(originRequest: Request): Request {
        var request = originRequest
        val commonHeaders = getCommonHeaders()
        try {
            val newBuilder: Request.Builder = originRequest.newBuilder()
            val entrySet: Set<Map.Entry<String, String>> =
                (commonHeaders as ConcurrentHashMap<String, String>).entries
            for ((key, value) in entrySet) {
                try {
                    // header() replaces any existing header of the same name, so the common values
                    // win over ones already on the request; a rejected entry is logged and
                    // skipped.
                    newBuilder.header(key, value)
                } catch (exp: Exception) {
                    Foundation.getLog().onlineW("WPFRequest", "addCommonHeader Exception, exp:$exp")
                }
            }

            request = newBuilder.build()
        } catch (exp: Throwable) {
            Foundation.getLog().onlineE(
                "WPFRequest",
                "addCommonHeader error, headerSize:" + originRequest.headers().size().toString() + ", exp:" + exp
            )
        }
        return request
    }


    @Synchronized
    fun getCommonHeaders(): Map<String, String>? {
        if (commonHeaders == null) {
            commonHeaders = ConcurrentHashMap()
        }
        // Keys are refreshed in this order. If one throws, the keys before it hold fresh values,
        // and those after keep what an earlier call stored or are absent on the first call. Null
        // user-data fields are stored as empty strings.
        try {
            commonHeaders?.put(X_APP_ACCOUNT_FID, Foundation.getWPFUserData().userFid ?: "")
            commonHeaders?.put(
                X_APP_ROUTE_CITY_ID,
                Foundation.getWPFUserData().location?.locCityId ?: ""
            )
            commonHeaders?.put(X_APP_CITY_ID, Foundation.getWPFUserData().bizCityId ?: "")
            commonHeaders?.put(X_APP_KEY, Foundation.getWPFUserData().appKey ?: "")
            commonHeaders?.put(X_APP_APPID, Foundation.getWPFUserData().appId ?: "")
            commonHeaders?.put(X_APP_DEVICE_ID, Foundation.getWPFUserData().deviceId ?: "")
            commonHeaders?.put(X_APP_PLATFORM, Foundation.getWPFDevice().platform)
            commonHeaders?.put(X_APP_OS_VERSION, Foundation.getWPFDevice().osVersion)
            commonHeaders?.put(X_APP_BRAND, Foundation.getWPFDevice().brand)
            commonHeaders?.put(X_APP_DEVICE_TYPE, Foundation.getWPFDevice().model)
            commonHeaders?.put(X_APP_VERSION, Foundation.getWPFApplication().versionName)
            commonHeaders?.put(X_APP_VERSION_CODE, Foundation.getWPFApplication().versionCode.toString())
            commonHeaders?.put(TRACE_ID, Foundation.getTraceId())
        } catch (e: Throwable) {
            // Headers are filled on a best-effort basis; whatever was set so far is kept
        }
        // Returns a copy so callers iterate a stable snapshot while later calls keep updating the
        // shared map.
        return commonHeaders?.let { ConcurrentHashMap(it) }
    }

}
