/*
 * Gives React Native two native crypto helpers: a signature string from
 * ENeedAbandonedUtil.getSignString over the params' phone number and random number, and decryption
 * of a string with AesHelper.
 */
package com.wellaria.zenverex.common.react.specimpl.common.util

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.wellaria.zenverex.common.constant.ApiContants
import com.wellaria.zenverex.common.encrypt.AesHelper
import com.wellaria.zenverex.common.mdap.EUpgradeManager
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wellaria.zenverex.eclient.react.specs.NativeHLLCryptUtilBridgeSpec

class NativeHLLCryptUtilSpecImpl(reactContext: ReactApplicationContext) : NativeHLLCryptUtilBridgeSpec(reactContext) {

    /**
     * A null map passes null for both values.
     */
    override fun signWithParams(params: ReadableMap?): String = ENeedAbandonedUtil.getSignString(params?.getString("phone_no"), params?.getString("randomNum"));

    override fun decrypt(param: String?): String {
        // The secret is read from EUpgradeManager under "data_euc_app", with
        // ApiContants.EUC_APPSECRET as the second argument.
        val euc_appSecret = EUpgradeManager.getStringValue("data_euc_app", ApiContants.EUC_APPSECRET);
        return AesHelper.decryptData(param, euc_appSecret);
    }
}
