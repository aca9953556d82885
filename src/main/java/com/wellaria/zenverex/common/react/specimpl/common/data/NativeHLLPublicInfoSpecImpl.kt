/*
 * Answers synchronous React Native bridge calls for shared app data by reading and writing native
 * stores. City id, city name and environment come from Foundation user data. The token, user info
 * and version info are raw strings from KVManager stores. Status bar height, gray flags and
 * connectivity come from utility singletons. The class holds no state of its own, and payWithToken
 * is the one method that parses input and starts a flow.
 */
package com.wellaria.zenverex.common.react.specimpl.common.data

import com.ellenia.wp.foundation.Foundation
import com.facebook.react.bridge.ReactApplicationContext
import com.wellaria.zenverex.common.constant.GaryKeyConstants
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.managers.EActivityManager
import com.wellaria.zenverex.common.tinker.HllApplicationContext
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.common.utils.EHllPayUtil
import com.wellaria.zenverex.common.utils.ESharedUtil
import com.wellaria.zenverex.common.utils.NetworkInfoManager
import com.wellaria.zenverex.common.utils.StatusBarUtil
import com.wellaria.zenverex.eclient.react.specs.NativeHLLPublicInfoBridgeSpec
import com.wellaria.zenverex.hllpaykit.entity.PayExtraData

/**
 * @desc 拿取RN基础信息控制器 （cityId 等等）
 */
class NativeHLLPublicInfoSpecImpl : NativeHLLPublicInfoBridgeSpec {
    constructor(reactContext: ReactApplicationContext) : super(reactContext)

    /**
     * The Int height from StatusBarUtil is widened to Double because the spec returns a JS number.
     */
    override fun getStatusBarHeight(): Double {
        return StatusBarUtil.getStatusBarHeight(HllApplicationContext.application).toDouble()
    }


    override fun getCityId(): String {
        return Foundation.getWPFUserData().getBizCityId()
    }

    override fun getCityName(): String {
        return Foundation.getWPFUserData().getBizCityName()
    }

    /**
     * Writes through ESharedUtil, while getCityName reads Foundation user data, so the two methods
     * use different sources.
     */
    override fun setCityName(cityName: String?) {
        ESharedUtil.setOrderCity(cityName)
    }


    override fun getUserToken(): String {
        // Read from the default store under "TOKEN"; a missing key yields an empty string.
        return KVManager.getDefaultKV()["TOKEN", ""]
    }


    override fun getUserInfo(): String {
        // saveUserInfo writes this same "euser_info" key in the user store, so this returns the
        // last saved raw string, or "" if none.
        return KVManager.getUserKV()["euser_info", ""]
    }


    override fun getUserVersionInfo(): String {
        // Read from the default store, not the user store that holds user info.
        return KVManager.getDefaultKV()["app_business_version_info", ""]
    }

    override fun saveUserInfo(userInfoStr: String?) {
        KVManager.getUserKV().put("euser_info", userInfoStr)
    }

    override fun getEnv(): String {
        return Foundation.getWPFUserData().getEnv()
    }

    override fun getGrayControlV2(key: String?): Boolean {
        return GaryKeyConstants.getGaryKeyKV(key)
    }

    override fun payWithToken(payToken: String?, orderUuid: String?, payData: String?) {
        try {
            // payData is JSON mapped to PayExtraData. Errors from parsing or from go2CashierDesk
            // are logged and dropped, so JS gets no failure signal.
            val extraData = EGsonUtil.getEmptyGson().fromJson(payData, PayExtraData::class.java)
            EHllPayUtil.go2CashierDesk(
                EActivityManager.preActivity(0),
                payToken,
                orderUuid,
                extraData
            )
        } catch (e: Exception) {
            HllLog.e("NativeHLLPublicInfoSpecImpl", e.toString())
        }
    }

    override fun isNetworkAvailable(): Boolean {
        return NetworkInfoManager.getInstance().isConnected
    }
}
