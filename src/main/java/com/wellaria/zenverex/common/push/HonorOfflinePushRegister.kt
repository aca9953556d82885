package com.wellaria.zenverex.common.push

import android.content.Context
import com.hihonor.push.sdk.HonorPushClient
import com.wellaria.zenverex.common.log.HllLog

/**
 * Honor push bound to IM offline push. The Honor service sends the token to
 * HonorPushReceiver.onNewToken, which binds it; a clicked notification's "ext" string comes here.
 */
class HonorOfflinePushRegister(
    testBusinessid: Long,
    prdBusinessid: Long,
) : BusinessidOfflinePushRegister(testBusinessid, prdBusinessid) {

    override fun handleReceivedMessage(context: Context, msg: Any) {
        HllLog.i(TXIMOfflinePushManager.TAG, "Honor消息体：$msg")
        if (msg is String) {
            openChatFromExt(context, msg)
        }
    }

    override fun registerOfflinePush(context: Context) {
        HonorPushClient.getInstance().init(context, true)
    }
}
