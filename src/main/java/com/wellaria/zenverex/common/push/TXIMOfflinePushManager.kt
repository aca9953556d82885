/*
 * Binds a phone vendor's push token to the Tencent IM SDK so that IM messages can arrive as
 * offline notifications. The vendor-specific register object is chosen once from
 * Build.MANUFACTURER and shared through iOfflinePushRegister, whose cacheRegId holds the latest
 * token. A token reported before IM login is only cached. After login,
 * registerOfflinePushAfterLoginSucc binds the cached token and then starts vendor registration
 * again. Received push messages go through compatHandleReceivedMessage to the vendor object, and
 * onAppForeground reports the foreground state to the SDK.
 */
package com.wellaria.zenverex.common.push

import android.content.Context
import android.os.Build
import com.wellaria.zenverex.common.log.HllLog
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig
import com.tencent.imsdk.v2.V2TIMOfflinePushManager
import java.util.Locale

/**
 * @description 使用华为,小米,OPPO,Vivo,荣耀,魅族等厂商推送 Token 绑定 IM 离线推送
 */
object TXIMOfflinePushManager {
    const val TAG = "olp>>"
    const val OFFLINE_IM_PUSH_REGID_KEY = "OFFLINE_IM_PUSH_REGID_KEY"

    /**
     * Both callers wrap this in try/catch, since it can run before the IM SDK is initialized.
     */
    private fun isImLogined(): Boolean {
        return V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED
    }

    /**
     * Does nothing unless IM is logged in, and any exception from the SDK is caught and logged
     * rather than thrown.
     */
    fun onAppForeground() {
        try {
            if (isImLogined()){
                V2TIMManager.getOfflinePushManager().doForeground(object : V2TIMCallback {
                    override fun onError(code: Int, desc: String?) {
                        HllLog.eOnline(
                            TAG,
                            "tximsdk OfflinePushManager doForeground onError:code:$code, desc:$desc",
                        )
                    }

                    override fun onSuccess() {
                        HllLog.i(TAG, "tximsdk OfflinePushManager doForeground onSuccess")
                    }
                })
            }
        }catch (e:Exception){
            HllLog.eOnline(TAG, "tximsdk OfflinePushManager doForeground Exception:${e.message}")
        }
    }

    fun registerOfflinePushAfterLoginSucc(context: Context) {
        iOfflinePushRegister
            .run {
                // This is the token cached by an earlier registerOfflinePushBindRegId call. If it
                // is empty, no token has arrived yet, so binding is skipped and only vendor
                // registration runs.
                val lastRegId = cacheRegId
                if (lastRegId.isNotEmpty()) {
                    TXIMOfflinePushManager.registerOfflinePushBindRegId(lastRegId, context)
                }
                // Vendor registration runs even after a cached token was bound, so the vendor can
                // report a newer token.
                registerOfflinePush(context)
            }
    }


    /**
     * Exceptions from the vendor handler are logged with device info instead of propagating. An
     * example is a JSONException from a body without an "entity" field.
     */
    fun compatHandleReceivedMessage(ctx: Context, msg: Any) {
        try {
            iOfflinePushRegister.handleReceivedMessage(ctx, msg)
        } catch (e: Exception) {
            HllLog.eOnline(
                TAG,
                "${iOfflinePushRegister.mobileDeviceInfo(ctx)}推送转换异常，非IM相关消息体数据结构:${e.message}")
        }
    }

    fun registerOfflinePushBindRegId(regId: String, context: Context?) {
        if(regId.isNotEmpty()) {
            //如果先于imSDK初始化之前 ,设置IM离线推送regId,需要缓存先
            iOfflinePushRegister.cacheRegId = regId
            // Stays false if the login check throws. In that case the token is only cached, and
            // registerOfflinePushAfterLoginSucc binds it after the next login.
            var isIMlogin = false
            //可能客户端是切后台自动拉起的,此刻IM没有初始化,需catch住
            try {
                isIMlogin = isImLogined()
            } catch (e: Exception) {
                HllLog.i(TAG, "可能未能初始化IMSDK，${e.message}")
            }

            if (isIMlogin) {
                //  获取消息离线推送管理接口
                val imOfflinePushManager: V2TIMOfflinePushManager =
                    V2TIMManager.getOfflinePushManager()
                // 构建配置 businessid的参数
                val configParams = V2TIMOfflinePushConfig(iOfflinePushRegister.useBusinessidByEnv(context), regId)
                // 设置第三方推送凭证，设置后第三方离线推送才会生效

                imOfflinePushManager.setOfflinePushConfig(
                    configParams,
                    object : V2TIMCallback {
                        // A failed bind is only logged. The token is still cached, so a later
                        // registerOfflinePushAfterLoginSucc retries it.
                        override fun onError(code: Int, desc: String?) {
                            HllLog.eOnline(
                                TAG, "code:$code,desc:$desc")
                        }

                        override fun onSuccess() {
                            HllLog.i(TAG, "offlinePushManager onSuccess()$regId")
                            iOfflinePushRegister.cacheRegId = regId
                        }
                    }
                )
            }
        }else{
            // For an empty token nothing is cached, and the previous cacheRegId is kept.
            HllLog.eOnline(
                TAG,
                "${iOfflinePushRegister.mobileDeviceInfo(null)}返回厂商推送regId(token)为空")
        }
    }

    /**
     * Evaluated once, when the object is first used. The manufacturer is lowercased before
     * matching, so "Xiaomi" becomes "xiaomi" and selects XmOfflinePushRegister(20117, 20863), with
     * the test businessid first and the production one second. Any other brand gets an object with
     * -1 ids, an empty key list and handlers that only log, so registration and message handling
     * do nothing else.
     */
    internal val iOfflinePushRegister: BusinessidOfflinePushRegister = run {
        val brand = Build.MANUFACTURER.lowercase(Locale.getDefault())
        when (brand) {
            "xiaomi" -> XmOfflinePushRegister(20117, 20863)
            "vivo" -> VivoOfflinePushRegister(20118, 20864)
            "huawei" -> HwOfflinePushRegister(20120, 20860)
            "oppo" -> OppoOfflinePushRegister(20119, 20862)
            "meizu" -> MzOfflinePushRegister(20123, 20861)
            "honor" -> HonorOfflinePushRegister(31990, 31991)
            else -> object : BusinessidOfflinePushRegister(-1, -1) {
                override fun getOfflinePushKeys(context: Context, vararg keys: String): List<String> = emptyList()

                override fun handleReceivedMessage(context: Context, msg: Any) {
                    HllLog.i(TAG, "离线推送不支持${mobileDeviceInfo(null)}机型..")
                }

                override fun registerOfflinePush(context: Context) {
                    HllLog.i(TAG, "离线推送不支持${mobileDeviceInfo(null)}机型.")
                }
            }
        }
    }
}
