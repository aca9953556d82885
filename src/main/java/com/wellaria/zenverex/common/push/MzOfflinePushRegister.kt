package com.wellaria.zenverex.common.push

import android.content.Context
import com.meizu.cloud.pushsdk.PushManager
import com.meizu.cloud.pushsdk.handler.MzPushMessage
import com.wellaria.zenverex.common.log.HllLog

/**
 * Meizu push bound to IM offline push. The push id arrives in MzPushReceiver.onRegisterStatus,
 * which binds it; a clicked notification comes here as the MzPushMessage, whose self-defined
 * content is the "ext" string.
 */
class MzOfflinePushRegister(
    testBusinessid: Long,
    prdBusinessid: Long,
) : BusinessidOfflinePushRegister(testBusinessid, prdBusinessid) {

    override fun handleReceivedMessage(context: Context, msg: Any) {
        HllLog.i(TXIMOfflinePushManager.TAG, "Meizu消息体：$msg")
        when (msg) {
            is MzPushMessage -> openChatFromExt(context, msg.selfDefineContentString)
            is String -> openChatFromExt(context, msg)
        }
    }

    override fun registerOfflinePush(context: Context) {
        val keys = getOfflinePushKeys(context, "MEIZU_APP_ID", "MEIZU_APP_KEY")
        if (keys.size >= 2) {
            PushManager.register(context, keys[0], keys[1])
        } else {
            HllLog.eOnline(TXIMOfflinePushManager.TAG, "${mobileDeviceInfo(context)}:推送key没有配置or获取失败")
        }
    }
}
