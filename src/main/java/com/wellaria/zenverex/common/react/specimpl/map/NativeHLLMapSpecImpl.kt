/*
 * Answers a React Native bridge call with the device position as a JSON string, returned
 * synchronously. It tries the location client's cached GCJ-02 fix first, then the Foundation
 * user-data record. If neither has positive coordinates and location permission is granted, it
 * starts a one-shot background location request and returns "{}" without waiting for the result. A
 * shared atomic flag allows only one such request at a time. A local finish routine, reached first
 * by the callback, the timeout or a setup failure, releases the listener and client and clears the
 * flag.
 */
package com.wellaria.zenverex.common.react.specimpl.map

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.ellenia.wp.foundation.Foundation
import com.facebook.react.bridge.ReactApplicationContext
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.eclient.react.specs.NativeHLLMapBridgeSpec
import com.wellaria.zenverex.location.HLLLocation
import com.wellaria.zenverex.location.HLLLocationClient
import com.wellaria.zenverex.location.HLLLocationClientOption
import com.wellaria.zenverex.location.interfaces.IHLLLocationListener
import com.wellaria.zenverex.map.common.model.CoordinateType
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

/**
 * TurboModule HLLMapBridge 的 Android 实现
 *
 * getCurrentLocation() 同步返回：
 *
 * 数据源优先级：
 *   1. HLLLocationClient.getLastLocation(GCJ02) — 底层缓存
 *   2. Foundation.getWPFUserData().location — 兜底
 *
 * 两者都没有时同步返回 "{}"，已有定位权限时后台异步触发 warm-up 定位：
 *   - 单次定位 + 高精度，8s 超时
 *   - 结束后调用 unRegisterLocationListener + stopLocation 释放资源，
 *     同时清空 warmingUp 标志
 */
class NativeHLLMapSpecImpl(reactContext: ReactApplicationContext) : NativeHLLMapBridgeSpec(reactContext) {

    /**
     * 防止重复启动 warm-up 定位，warmingUp=true 期间再调用直接跳过。
     */
    private val warmingUp = AtomicBoolean(false)

    /**
     * 同步返回当前位置 JSON：
     *
     * 1. **HLLLocationClient.getLastLocation(GCJ02)**：底层缓存
     * 2. **Foundation.getWPFUserData().location**：兜底
     * 3. **后台 warm-up 定位**：未命中且已有定位权限时，单次定位 + 8s 超时，
     *    结束后 unRegister + stopLocation。warmingUp 标志保护，
     *    warm-up 完成（成功/超时/异常）后清空，下次调用可重试。
     *
     * 无坐标或出错时返回 `{}`。
     */
    override fun getCurrentLocation(): String {
        return try {
            // The Foundation record is read only when the cached source returns null, and each
            // reader returns null for missing or non-positive coordinates.
            val coord = readLastLocation() ?: readFoundationLocation()
            if (coord != null) {
                buildLocationJson(coord.first, coord.second)
            } else {
                // Without permission no request is started, but the result on this branch is "{}"
                // either way.
                if (hasLocationPermission()) {
                    warmUpLocationAsync()
                }
                EMPTY_LOCATION_JSON
            }
        } catch (e: Throwable) {
            HllLog.e(TAG, "getCurrentLocation 失败: ${e.message}")
            EMPTY_LOCATION_JSON
        }
    }

    /**
     * 判断是否已获得精确或粗略定位权限。
     */
    private fun hasLocationPermission(): Boolean {
        val ctx = reactApplicationContext
        val fine = ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        val coarse = ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        return fine || coarse
    }

    /**
     * 触发一次后台 warm-up 定位：
     * - 单次定位 + 高精度
     * - 收到定位回调即 unRegister + stopLocation
     * - 8 秒超时兜底
     *
     * 完成（成功/超时/异常）都把 warmingUp 清零，下次 getCurrentLocation 还能再触发。
     */
    private fun warmUpLocationAsync() {
        // Only the caller that flips the flag from false to true continues, so concurrent calls
        // made while a request is running return at once.
        if (!warmingUp.compareAndSet(false, true)) return

        var locClient: HLLLocationClient? = null
        var listener: IHLLLocationListener? = null
        val mainHandler = Handler(Looper.getMainLooper())
        // This per-attempt guard makes a second finish call a no-op, so a late timeout cannot
        // clear warmingUp after a newer attempt has set it.
        val finished = AtomicBoolean(false)

        fun finish() {
            if (finished.compareAndSet(false, true)) {
                // The handler is created for this attempt, so this drops only this attempt's
                // pending timeout.
                mainHandler.removeCallbacksAndMessages(null)
                listener?.let { l ->
                    runCatching { locClient?.unRegisterLocationListener(l) }
                }
                runCatching { locClient?.stopLocation() }
                warmingUp.set(false)
            }
        }

        try {
            locClient = HLLLocationClient(reactApplicationContext, 1)
            listener = object : IHLLLocationListener {
                // Any callback ends the attempt, including one with a null location, and the value
                // itself is not read.
                override fun onLocationChanged(hllLocation: HLLLocation?) {
                    finish()
                }

                override fun onProviderStatusChange(provider: String?, status: Int, extras: Bundle?) {
                }
            }
            locClient.registerLocationListener(listener)

            val option = HLLLocationClientOption()
            option.setOnceLocation(true)
            option.setLocationMode(HLLLocationClientOption.LocationMode.HIGH_ACCURACY)
            locClient.setLocationClientOption(option)
            locClient.startLocation()

            // If the callback already finished before this line runs, the timeout is still posted,
            // but at 8 s its finish finds finished set and does nothing.
            mainHandler.postDelayed({ finish() }, WARM_UP_TIMEOUT_MS)
        } catch (e: Exception) {
            HllLog.e(TAG, "后台预热定位失败: ${e.message}")
            // If the constructor threw, locClient is still null and the ?. calls skip it, so only
            // the flag is reset.
            finish()
        }
    }

    /**
     * 从 HLLLocationClient 底层最近一次定位结果读取 GCJ-02 缓存，不触发新定位。
     */
    private fun readLastLocation(): Pair<Double, Double>? {
        val hllLocation = HLLLocationClient.getLastLocation(CoordinateType.GCJ02) ?: return null
        // Zero or negative values count as missing. For example, a latitude of 0.0 returns null,
        // and the Foundation record is consulted next.
        val lat = hllLocation.latitude.takeIf { it > 0 } ?: return null
        val lng = hllLocation.longitude.takeIf { it > 0 } ?: return null
        return lat to lng
    }

    /**
     * 从 Foundation WPFUserData 读取定位信息。
     * - 字段以字符串传入，toDoubleOrNull() 兜住解析失败/空串
     */
    private fun readFoundationLocation(): Pair<Double, Double>? {
        val locationData = Foundation.getWPFUserData()?.location ?: return null
        val lat = locationData.latitude?.toDoubleOrNull() ?: return null
        val lng = locationData.longitude?.toDoubleOrNull() ?: return null
        // A parsed "NaN" also fails these comparisons and is rejected.
        if (!(lat > 0 && lng > 0)) return null
        return lat to lng
    }

    /**
     * 构造 JSON 定位字符串，Key 名：lat_lon_gcj
     */
    private fun buildLocationJson(lat: Double, lng: Double): String {
        val root = JSONObject()
        val latLon = JSONObject().apply {
            put("lat", lat)
            put("lon", lng)
        }
        // For example, lat 31.2 and lng 121.5 produce {"lat_lon_gcj":{"lat":31.2,"lon":121.5}}.
        // The output key is "lon", not lng.
        root.put("lat_lon_gcj", latLon)
        return root.toString()
    }

    companion object {
        private const val TAG = "NativeHLLMapSpecImpl"

        /**
         * 不可定位时返回的空 JSON 占位串。
         */
        private const val EMPTY_LOCATION_JSON = "{}"

        /**
         * 后台 warm-up 定位的超时时间（毫秒）。
         */
        private const val WARM_UP_TIMEOUT_MS = 8000L
    }
}
