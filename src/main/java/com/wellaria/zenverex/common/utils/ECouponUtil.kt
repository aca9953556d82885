/*
 * Appends query parameters to a web page URL and returns the result as a string.
 * appendDynamicParams adds device fields and the last known location. When given a Context, it
 * also adds device, app and network details, with Wi-Fi data from getWifiBssid and getWifiName.
 * decorateWebUrlOnWithCouponParams adds fixed pricing fields, then fields read from a JSON order
 * description. Both methods return an empty URL unchanged, make sure a '?' exists before appending
 * '&'-prefixed pairs, and pair each AppMethodBeat.i with an AppMethodBeat.o on every return path,
 * using one id per method.
 */
package com.wellaria.zenverex.common.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.text.TextUtils

import androidx.core.content.PermissionChecker

import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.managers.EAppManager
import com.wellaria.zenverex.eclient.asm.HllPrivacyManager
import com.wellaria.zenverex.location.HLLLocationClient
import com.wellaria.zenverex.map.common.model.CoordinateType
import com.wellaria.zenverex.map.common.model.LatLng
import com.wellaria.zenverex.map.common.util.CoordinateConverter
import com.wp.apm.evilMethod.core.AppMethodBeat

import java.net.URLEncoder

import kotlin.jvm.JvmStatic

import org.json.JSONException
import org.json.JSONObject

class ECouponUtil private constructor() {
    companion object {
        /**
         * Description ：H5扩展参数设置
         */
        @JvmStatic
        @SuppressLint("MissingPermission")
        fun appendDynamicParams(context: Context?,
                                webUrl: String): String {
            AppMethodBeat.i(4507042)
            // An empty URL is returned unchanged. The trace is closed before this early return so
            // the i/o calls stay paired.
            if (TextUtils.isEmpty(webUrl)) {
                AppMethodBeat.o(4507042)
                return webUrl
            }
            val stringBuffer: StringBuffer
            if (!webUrl.contains("?")) {
                stringBuffer = StringBuffer(webUrl)
                stringBuffer.append("?")
            } else {
                stringBuffer = StringBuffer(webUrl)
            }

            // Brand, model and OS release are appended as read, without URL encoding; os_type is
            // always "1".
            stringBuffer.append("&brand=")
                .append(Build.BRAND)
            stringBuffer.append("&os_type=")
                .append("1")
            stringBuffer.append("&model=")
                .append(Build.MODEL)
            stringBuffer.append("&osversion=")
                .append(Build.VERSION.RELEASE)

            // When no last location is returned, the let block is skipped and no lat or lon pair
            // is added.
            val lastLocation =
                HLLLocationClient.getLastLocation(CoordinateType.GCJ02)

            // The GCJ02 location is converted to BD09 before sending. Lat and lon are appended
            // only when both are above zero, so a 0,0 result or any negative coordinate adds
            // neither.
            lastLocation?.let {
                // bd 09坐标值
                val latLng =
                    CoordinateConverter.convert(CoordinateType.GCJ02,
                        CoordinateType.BD09,
                        LatLng(it.latitude,
                            it.longitude))
                var lat = latLng.latitude
                var lon = latLng.longitude
                if (lat > 0 && lon > 0) {
                    stringBuffer.append("&lat=").append(lat)
                    stringBuffer.append("&lon=").append(lon)
                }
            }
            //只有拥有context才能追加设备等信息
            context?.let {
                // Each value in this block is appended only when non-empty. The push client id is
                // read from the default KV store under "sp_clientid", and its "" fallback keeps
                // the pair out of the URL.
                val deviceId = ENeedAbandonedUtil.getDeviceId()
                if (!TextUtils.isEmpty(deviceId)) {
                    stringBuffer.append("&device_id=")
                        .append(deviceId)
                }
                val cId = KVManager.getDefaultKV()
                    .get("sp_clientid",
                        "")
                if (!TextUtils.isEmpty(cId)) {
                    stringBuffer.append("&push_cid=")
                        .append(cId)
                }
                val versionCode =
                    EAppManager.getInstance()
                        .getVersionCode(it)
                // A version code of -1 is left out of the URL; any other value is appended.
                if (-1 != versionCode) {
                    stringBuffer.append("&appversion=")
                        .append(versionCode)
                }
                // client_type is the same fixed value on every call that has a Context.
                val clientType = 8
                stringBuffer.append("&client_type=")
                    .append(clientType)


                //网络情况
                if (NetworkInfoManager.getInstance()
                        .isConnected && PermissionChecker.checkSelfPermission(it,
                        Manifest.permission.ACCESS_NETWORK_STATE) == PermissionChecker.PERMISSION_GRANTED) {

                    // Network details are added only when NetworkInfoManager reports a connection
                    // and ACCESS_NETWORK_STATE is granted; otherwise nettype, bssid and ssid are
                    // all absent.
                    val isFastMobileNetwork =
                        ENeedAbandonedUtil.getAPNType(it)
                    // Only the five listed labels produce a nettype pair. The when has no else
                    // branch, so any other value from getAPNType adds nothing. The "WiFi" label is
                    // written out as "WI-FI".
                    when (isFastMobileNetwork) {
                        "2G" -> {
                            stringBuffer.append("&nettype=")
                                .append("2G")
                        }
                        "3G" -> {
                            stringBuffer.append("&nettype=")
                                .append("3G")
                        }
                        "4G" -> {
                            stringBuffer.append("&nettype=")
                                .append("4G")
                        }
                        "5G" -> {

                            stringBuffer.append("&nettype=")
                                .append("5G")
                        }
                        "WiFi" -> {

                            stringBuffer.append("&nettype=")
                                .append("WI-FI")

                            //wifi下追加wifi信息
                            val wifiBssid =
                                ECouponUtil.getWifiBssid(it)
                            val wifiName =
                                ECouponUtil.getWifiName(it)
                            // The BSSID is appended as returned, while the SSID is URL-encoded as
                            // UTF-8, so a name like "My Net" is sent as "My+Net". An empty value
                            // from either lookup is skipped.
                            if (!TextUtils.isEmpty(wifiBssid)) {
                                stringBuffer.append("&bssid=")
                                    .append(wifiBssid)
                            }
                            if (!TextUtils.isEmpty(wifiName)) {
                                stringBuffer.append("&ssid=")
                                    .append(URLEncoder.encode(wifiName, "UTF-8"))
                            }
                        }

                    }
                }
            }

            // The trace is closed inside also, so it runs after the string is built but before it
            // is returned.
            return stringBuffer.toString()
                .also {
                    AppMethodBeat.o(4507042)
                }

        }


        @JvmStatic
        fun decorateWebUrlOnWithCouponParams(couponParams: String,
                                             webUrl: String): String {
            AppMethodBeat.i(759600444)

            // This uses the same empty-URL guard and '?' handling as appendDynamicParams.
            if (TextUtils.isEmpty(webUrl)) {
                AppMethodBeat.o(759600444)
                return webUrl
            }

            val stringBuffer: StringBuffer
            if (!webUrl.contains("?")) {
                stringBuffer = StringBuffer(webUrl)
                stringBuffer.append("?")
            } else {
                stringBuffer = StringBuffer(webUrl)
            }

            // The four fixed pairs (area_id=0, cost_type=1, pay_type=1, move_package_id=0) are
            // appended before any JSON parsing. They are therefore present even when couponParams
            // cannot be parsed.
            stringBuffer.append("&area_id=")
                .append(0)

            // 货币类型
            stringBuffer.append("&cost_type=")
                .append(1)

            // 支付单位
            stringBuffer.append("&pay_type=")
                .append(1)

            stringBuffer.append("&move_package_id=")
                .append(0)


            // Every getInt, getString, getJSONArray and getDouble here throws JSONException when
            // its key is missing or cannot be read as that type. The catch only logs the error.
            // Pairs appended before the failing key stay in the URL and all later ones are
            // missing, so city_id, addr_info, the string fields, carrier_type and invoice_type
            // must all be present for a full URL.
            try {
                val orderJson = JSONObject(couponParams)
                // 城市ID
                val cityId = orderJson.getInt("city_id")
                stringBuffer.append("&city_id=")
                    .append(cityId)

                // The start point is the first addr_info entry and the end point is the last, at
                // index size - 1. With three entries, start is index 0 and end is index 2; with
                // one entry, both are the same place. An empty array makes getJSONObject(0) throw.
                val addAddrInfo = orderJson.getJSONArray("addr_info")

                //起点经纬度
                val latLon = orderJson.getJSONArray("addr_info")
                    .getJSONObject(0)
                    .getJSONObject("lat_lon")

                val latStart = latLon.getDouble("lat")
                val lonStart = latLon.getDouble("lon")
                // As with the device location, start coordinates are sent only when both are above
                // zero.
                if (latStart > 0 && lonStart > 0) {
                    stringBuffer.append("&start_lat=")
                        .append(latStart)
                    stringBuffer.append("&start_lon=")
                        .append(lonStart)
                }

                // 品类id
                if (orderJson.has("commodity_code")) {
                    // commodity_code and distance are optional and checked with has. The other
                    // string fields use getString directly, so their keys must exist.
                    val code = orderJson.getString("commodity_code")
                    if (!TextUtils.isEmpty(code)) {
                        stringBuffer.append("&commodity_code=")
                            .append(code)

                    }
                }
                // 折扣金额
                val discountAmount = orderJson.getString("discount_amount")
                if (!TextUtils.isEmpty(discountAmount)) {
                    stringBuffer.append("&discount_amount=")
                        .append(discountAmount)

                }
                // 货车品类
                val vehicleId = orderJson.getString("order_vehicle_id")
                if (!TextUtils.isEmpty(vehicleId)) {
                    stringBuffer.append("&order_vehicle_id=")
                        .append(vehicleId)

                }
                //联系电话
                val phone = orderJson.getString("order_contact_phone")
                // Of the order fields, only the contact phone and the order time are URL-encoded;
                // the rest are appended as read.
                if (!TextUtils.isEmpty(phone)) {
                    stringBuffer.append("&order_contact_phone=")
                        .append(URLEncoder.encode(phone, "UTF-8"))

                }
                //物品特征
                val goodType =
                    orderJson.getString("order_send_type")
                if (!TextUtils.isEmpty(goodType)) {
                    stringBuffer.append("&order_send_type=")
                        .append(goodType)

                }
                // 预约时间
                val orderTime = orderJson.getString("order_time")
                if (!TextUtils.isEmpty(orderTime)) {
                    stringBuffer.append("&order_time=")
                        .append(URLEncoder.encode(orderTime, "UTF-8"))

                }
                // 全程距离
                if (orderJson.has("distance") && !TextUtils.isEmpty(orderJson.getString(
                        "distance"))) {
                    stringBuffer.append("&distance=")
                        .append(orderJson.getString("distance"))


                }
                // 优惠券id
                val couponId = orderJson.getString("coupon_id")
                if (!TextUtils.isEmpty(couponId)) {
                    stringBuffer.append("&coupon_id=")
                        .append(couponId)
                }

                //政府补贴
                val govtSubsidyCouponId =
                    orderJson.getString("govt_subsidy_coupon_id")
                if (!EStringUtil.isEmpty(govtSubsidyCouponId)) {
                    stringBuffer.append("&govt_subsidy_coupon_id=")
                        .append(govtSubsidyCouponId)
                }

                //承运类型
                stringBuffer.append("&carrier_type=")
                    .append(orderJson.getInt("carrier_type"))
                //发票类型
                stringBuffer.append("&invoice_type=")
                    .append(orderJson.getInt("invoice_type"))

                // lat_lon and endCityId both come from the last addr_info entry, read again from
                // orderJson at index size - 1.
                val lat_lon = if (addAddrInfo != null) {
                    val size = addAddrInfo.length()
                    orderJson.getJSONArray("addr_info")
                        .getJSONObject(size - 1)
                        .getJSONObject("lat_lon")
                } else {
                    null
                }

                val endCityId = if (addAddrInfo != null) {
                    val size = addAddrInfo.length()
                    orderJson.getJSONArray("addr_info")
                        .getJSONObject(size - 1)
                        .getInt("city_id")
                } else {
                    null
                }


                // end_city_id is appended without any check. The end coordinates below are added
                // only when both are above zero.
                stringBuffer.append("&end_city_id=")
                    .append(endCityId)

                // 追加终点经纬度
                if (lat_lon != null) {
                    val latEnd = lat_lon.getDouble("lat")
                    val lonEnd = lat_lon.getDouble("lon")
                    if (latEnd > 0 && lonEnd > 0) {
                        stringBuffer.append("&end_lat=")
                            .append(lat_lon.getDouble("lat"))
                        stringBuffer.append("&end_lon=")
                            .append(lat_lon.getDouble("lon"))
                    }
                }

            } catch (e: JSONException) {
                // The error is logged under the method name, and the URL built so far is still
                // returned.
                HllLog.e("decorateWebUrlOnWithCouponParams",
                    e.toString())
            }


            return stringBuffer.toString()
                .also {
                    AppMethodBeat.o(759600444)
                }
        }


        /**
         * 获取 wifi 热点的Mac 地址
         *
         * @param mContext
         * @return
         */
        @JvmStatic
        fun getWifiBssid(mContext: Context): String? {
            AppMethodBeat.i(4487999)
            // Reads the connection info from the application-context WifiManager. It passes that
            // info, which may be null, to HllPrivacyManager.getBSSID and returns that result as
            // given.
            val wifiManager =
                mContext.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val info: WifiInfo? = wifiManager.connectionInfo
            val bssid = HllPrivacyManager.getBSSID(info)

            return bssid
                .also {
                    AppMethodBeat.o(4487999)
                }
        }

        /**
         * 获取 wifi 热点的SSID 名称
         *
         * @param mContext
         * @return
         */
        @JvmStatic
        fun getWifiName(mContext: Context): String? {
            AppMethodBeat.i(4430966)
            val wifiManager =
                mContext.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            // A null connection info returns "" after the trace is closed, the same result as an
            // unknown SSID.
            val info: WifiInfo = wifiManager.connectionInfo ?: run {
                AppMethodBeat.o(4430966)
                return ""
            }
            return HllPrivacyManager.getSSID(info)
                .let {
                    // Android reports "<unknown ssid>" when the name is not available, and that
                    // maps to "". Otherwise each surrounding double quote is stripped on its own,
                    // so "\"Home\"" becomes "Home" and a name with only a leading quote loses just
                    // that one character.
                    if ("<unknown ssid>" == it) {
                        AppMethodBeat.o(4430966)
                        return ""
                    }
                    var ssid = it
                    if (ssid.startsWith("\"")) {
                        ssid = ssid.substring(1)
                    }
                    if (ssid.endsWith("\"")) {
                        ssid = ssid.substring(0,
                            ssid.length - 1)
                    }
                    ssid
                }.also {
                    AppMethodBeat.o(4430966)
                }

        }

    }


}
