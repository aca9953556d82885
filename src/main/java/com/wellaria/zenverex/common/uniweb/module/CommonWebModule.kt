/*
 * Configures the shared web module through the uniWebModule builder. It supplies app info, and
 * adds a user agent suffix, request headers and cookies only for URLs that
 * ENeedAbandonedUtil.isDomainHLL accepts. It also registers a domain list, a host list taken from
 * remote config, URL interceptors and JS bridge factories for scanning, payment and user info. The
 * top-level helpers feed these blocks: createWebCookieConfig builds the cookie values from the
 * key-value store, order city, hashed phone and last location, and getUseAgent builds the user
 * agent suffix.
 */
package com.wellaria.zenverex.common.uniweb.module

import android.content.Context
import android.os.Build
import android.text.TextUtils

import app.util3.AppInfo
import app.util3.IdGenerator

import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.mdap.EUpgradeManager
import com.wellaria.zenverex.common.managers.EAppManager
import com.wellaria.zenverex.common.uniweb.utils.HllUniwebUtils
import com.wellaria.zenverex.common.utils.ChannelUtil
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wellaria.zenverex.common.utils.ESharedUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.location.HLLLocationClient
import com.wellaria.zenverex.map.common.model.CoordinateType
import com.wellaria.zenverex.map.common.model.LatLng
import com.wellaria.zenverex.map.common.util.CoordinateConverter
import com.wellaria.zenverex.sharesdk.utils.AppUtils
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.bridge.UserInfoJsBridge
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.WebLogger
import com.wellaria.zenverex.uniweb.jsbridge.hllpay.HllPayJsBridge
import com.wellaria.zenverex.uniweb.jsbridge.hllpay.alipay.AliPayJsBridge
import com.wellaria.zenverex.uniweb.jsbridge.hllpay.wxpay.WxPayJsBridge
import com.wellaria.zenverex.uniweb.jsbridge.scanner.ScannerJsBridge
import com.wellaria.zenverex.uniweb.web.interceptor.HYSchemeInterceptor
import com.wellaria.zenverex.uniweb.web.module.UniWebModule
import com.wellaria.zenverex.uniweb.web.module.uniWebModule

import java.util.ArrayList
import java.util.Date
import java.util.HashMap

/**
 * The whiteList block returns this same list, so these domains receive the cookies and also form
 * the white list passed to HyWhiteLoadInterceptor.
 */
val WEB_COOKIE_DOMAINS = listOf(".freightapp.example")

val commonWebModule: UniWebModule = uniWebModule {
    appInfo {
        HashMap<String, String>().apply {
            put("version", AppUtils.getVersionName(webViewOwner.context))
            put("revision", AppUtils.getVersionCode(webViewOwner.context).toString())
            put("token", KVManager.getDefaultKV().get("TOKEN","").toString())
            // Seconds since the epoch by integer division, e.g. 1700000000123 ms gives
            // "1700000000".
            put("_t", (System.currentTimeMillis() / 1000).toString())
            put("_su", IdGenerator.generateId())
            put("device_id", ENeedAbandonedUtil.getDeviceId())
            put("device_type", Build.MODEL)
            put("app_type", "eapp")
            put("app_channel", ChannelUtil.getChannel(webViewOwner.context))
            put("app_id", AppUtils.getPackageName(webViewOwner.context))
        }
    }
    webSettings { url, settings ->
        if (ENeedAbandonedUtil.isDomainHLL(url)) {
            // The suffix is appended, so the WebView's existing user agent is kept and the
            // freightapp part follows it.
            val userAgent = settings.userAgentString +
                    getUseAgent(webViewOwner.context, url, whiteListFunc(), thirdPartListFunc())
            settings.userAgentString = userAgent
        }
        // 日志中不输出 token
        val token = KVManager.getDefaultKV().get("TOKEN", "").toString()
        // Every occurrence of the token is replaced with "***" before logging. An empty token is
        // left alone, since replacing an empty string would insert "***" between every character.
        val loggedUserAgent = if (token.isEmpty()) settings.userAgentString else settings.userAgentString?.replace(token, "***")
        WebLogger.online("userAgent规则:" + loggedUserAgent)
    }
    headers { url, _ ->
        var headMap = HashMap<String, String>()
        if (ENeedAbandonedUtil.isDomainHLL(url)) {
            headMap = EAppManager.getHeadMap(webViewOwner.context)
        }
        return@headers headMap
    }
    cookies({ url ->
        HashMap<String, List<String>>().apply {
            if (ENeedAbandonedUtil.isDomainHLL(url)) {
                // Each entry becomes one "name=value;Expires=..." string, and the same list is
                // stored under every domain in WEB_COOKIE_DOMAINS.
                val map = createWebCookieConfig(webViewOwner.context)
                val list = ArrayList<String>()
                map.forEach { entry ->
                    list.add("${entry.key}=${entry.value}")
                }
                WEB_COOKIE_DOMAINS.forEach { domain ->
                    put(domain, list)
                }
            }
        }
    })
    whiteList {
        WEB_COOKIE_DOMAINS
    }
    thirdPartList {
        val hostWhiteList =
            EUpgradeManager.getStringValue("host_white_list")
        val list = ArrayList<String>()
        // The config value is split on commas, so "a.example,b.example" gives two entries. Entries
        // are not trimmed, and an empty value gives an empty list.
        if (!EStringUtil.isEmpty(hostWhiteList)) {
            list.addAll(hostWhiteList.split(",".toRegex()).toList())
        }
        list
    }
    // The interceptor receives the lists produced by the whiteList and thirdPartList blocks
    // declared above.
    addUrlLoadInterceptor(
        HyWhiteLoadInterceptor(
            webViewOwner.context,
            whiteListFunc(),
            thirdPartListFunc()
        )
    )
    addUrlInterceptors(HYSchemeInterceptor())
    addJsBridgeFactory(ScannerJsBridge.factory())
    addJsBridgeFactory(HllPayJsBridge.factory())
    // 微信支付
    val factory = WxPayJsBridge.factory(ESharedUtil.getMeta().wechat.appid, ESharedUtil.getMeta().wechat.mchid)
    addJsBridgeFactory(factory)
    // 支付宝支付
    addJsBridgeFactory(AliPayJsBridge.factory())
    // 获取信息进行判断
    addJsBridgeFactory(
        UserInfoJsBridge.factory(
            KVManager.getDefaultKV().get("USER_ID","").toString(),
            KVManager.getDefaultKV().get("TOKEN", "", String::class.java).toString()
        )
    )
    // The empty list is handed to HllUniwebUtils.setUniwebJsBridge before registration, so
    // whatever factories it adds there get registered.
    val list = ArrayList<JsBridgeHandlerFactory<WebViewOwner>>()
    HllUniwebUtils.setUniwebJsBridge(list)
    addJsBridgeFactories(list)
}

private fun createWebCookieConfig(context: Context): Map<String, String> {
    val map = HashMap<String, String>()
    // 7*24*60*60*1000L is 604800000 ms, so each cookie that carries an Expires attribute expires
    // one week after it is built.
    val calendar = Date(System.currentTimeMillis() + 7 * 24 * 60 * 60 * 1000L)
    val gmt = calendar.toGMTString() //格式化时间
    val cityId = ESharedUtil.findCityIdByStr(ESharedUtil.getOrderCity())
    // A city id of 0 is sent as an empty value, giving just ";Expires=..." for this cookie.
    map["x-hll-city-id"] = (if (cityId != 0) cityId.toString() else "") + ";Expires=" + gmt
    map["x-hll-phone-md5"] = getPhoneNum(context) + ";Expires=" + gmt
    map["x-hll-user-id"] = KVManager.getDefaultKV().get("USER_ID","") + ";Expires=" + gmt
    map["x-hll-appid"] = EAppManager.getInstance().packageName + ";Expires=" + gmt
    map["x-hll-loc"] = getHllLoc() + ";Expires=" + gmt
    // The gray version cookie is added only in debuggable builds, and it has no Expires attribute.
    if (ENeedAbandonedUtil.isDebuggable(context)) {
        val gray = ENeedAbandonedUtil.getGrayVersion()
        map["x-hll-gray-version"] = gray
    }
    return map
}

/**
 * Takes the last location in GCJ02, converts it to WGS84 and returns "longitude,latitude", e.g.
 * "113.9,22.5". It returns "0.0" when there is no location or when either coordinate is zero or
 * negative.
 */
fun getHllLoc(): String {
    val coordinateType = CoordinateType.GCJ02
    val location = HLLLocationClient.getLastLocation(coordinateType)
    val gcj02LatLng =
        location?.let { LatLng(it.latitude, location.longitude) }
    val gps84LatLng = gcj02LatLng?.let {
        CoordinateConverter.convert(
            coordinateType,
            CoordinateType.WGS84,
            it
        )
    }
    return if (null == gps84LatLng || gps84LatLng.latitude <= 0 || gps84LatLng.longitude <= 0) {
        "0.0"
    } else gps84LatLng.longitude.toString() + "," + gps84LatLng.latitude.toString()
}

fun getPhoneNum(context: Context): String {
    // Reads userTel first and falls back to tempUserPhone when userTel is empty.
    var phoneNumber: String = KVManager.getDefaultKV().get("userTel", "")
    if (TextUtils.isEmpty(phoneNumber)) {
        phoneNumber = KVManager.getDefaultKV().get("tempUserPhone", "")
    }
    // Returns the getMD5 result of the number, or "" when both stored values are empty.
    return if (!TextUtils.isEmpty(phoneNumber)) {
        return ENeedAbandonedUtil.getMD5(phoneNumber)
    } else ""
}

fun getUseAgent(
    context: Context,
    url: String,
    whiteList: List<String>,
    thirdPartList: List<String>
): String {
    val channel: String = ChannelUtil.getChannel(context)
    val deviceId = ENeedAbandonedUtil.getDeviceId()
    val token = KVManager.getDefaultKV().get("TOKEN","").toString()
    val userFid = KVManager.getDefaultKV().get("USER_FID", "")

    // Builds
    // "/freightapp(versionCode,android,channel,versionName,model,deviceId,token,userFid,packageName)".
    // Because the token appears here, the logging in webSettings masks it.
    return "/freightapp(" + AppInfo.getInstance(context).versionCode + "," + "android" + "," + channel + "," + AppInfo.getInstance(
        context
    ).versionName + "," + Build.MODEL + "," + deviceId + "," + token + "," + userFid + "," +
            AppInfo.getInstance(context).packageName + ")"
}

private fun isInList(host: String, list: List<String>): Boolean {
    for (string in list) {
        val domain = string.trim().removePrefix(".")
        if (domain.isEmpty()) {
            continue
        }
        if (host.equals(domain, ignoreCase = true) || host.endsWith(".$domain", ignoreCase = true)) {
            return true
        }
    }
    return false
}
