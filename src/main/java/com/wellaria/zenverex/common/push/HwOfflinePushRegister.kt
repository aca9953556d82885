package com.wellaria.zenverex.common.push

import android.content.Context
import com.huawei.hms.push.HmsMessaging
import com.wellaria.zenverex.common.log.HllLog

/**
 * Huawei push bound to IM offline push. HMS sends the token to HwPushService.onNewToken, which
 * binds it; a clicked notification reaches MainActivity, which hands its "ext" string here.
 */
class HwOfflinePushRegister(
    testBusinessid: Long,
    prdBusinessid: Long,
) : BusinessidOfflinePushRegister(testBusinessid, prdBusinessid) {

    override fun handleReceivedMessage(context: Context, msg: Any) {
        HllLog.i(TXIMOfflinePushManager.TAG, "Huawei消息体：$msg")
        if (msg is String) {
            openChatFromExt(context, msg)
        }
    }

    override fun registerOfflinePush(context: Context) {
        HmsMessaging.getInstance(context).setAutoInitEnabled(true)
    }
}
