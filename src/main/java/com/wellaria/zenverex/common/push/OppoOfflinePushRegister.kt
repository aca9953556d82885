/*
 * Registers the device with OPPO's push service using the app key and secret from the manifest
 * meta-data. On success it hands the register id to TXIMOfflinePushManager to bind. A clicked
 * notification's string opens the sender's chat.
 */
package com.wellaria.zenverex.common.push

import android.content.Context
import com.heytap.msp.push.HeytapPushManager
import com.heytap.msp.push.callback.ICallBackResultService
import com.wellaria.zenverex.common.log.HllLog

/**
 * OPPO push bound to IM offline push. The register id comes back in the registration callback and
 * is bound there (code 0 is success); a clicked notification's "ext" string comes here.
 */
class OppoOfflinePushRegister(
    testBusinessid: Long,
    prdBusinessid: Long,
) : BusinessidOfflinePushRegister(testBusinessid, prdBusinessid) {

    override fun handleReceivedMessage(context: Context, msg: Any) {
        HllLog.i(TXIMOfflinePushManager.TAG, "OPPO消息体：$msg")
        if (msg is String) {
            openChatFromExt(context, msg)
        }
    }

    override fun registerOfflinePush(context: Context) {
        val keys = getOfflinePushKeys(context, "OPPO_APP_KEY", "OPPO_APP_SECRET")
        // Without both meta-data values nothing is registered, and the gap is logged online.
        if (keys.size < 2) {
            HllLog.eOnline(TXIMOfflinePushManager.TAG, "${mobileDeviceInfo(context)}:推送key没有配置or获取失败")
            return
        }
        HeytapPushManager.init(context, false)
        HeytapPushManager.register(context, keys[0], keys[1], object : ICallBackResultService {
            override fun onRegister(responseCode: Int, registerID: String?) {
                // Binds only when the service reports code 0 with a non-empty id; any other result
                // is logged with the device's maker, model and Android release.
                if (responseCode == 0 && !registerID.isNullOrEmpty()) {
                    TXIMOfflinePushManager.registerOfflinePushBindRegId(registerID, context)
                } else {
                    HllLog.eOnline(TXIMOfflinePushManager.TAG, "${mobileDeviceInfo(context)}:注册失败，错误码：$responseCode")
                }
            }
        })
    }
}
