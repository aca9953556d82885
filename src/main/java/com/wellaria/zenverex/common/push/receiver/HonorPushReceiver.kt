/*
 * Honor push service that logs incoming data messages and passes each new token to
 * TXIMOfflinePushManager for binding with the application context. A null token is sent as an
 * empty string.
 */
package com.wellaria.zenverex.common.push.receiver

import com.hihonor.push.sdk.HonorPushDataMsg
import com.igexin.sdk.HonorPushMessageService
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.push.TXIMOfflinePushManager

class HonorPushReceiver: HonorPushMessageService() {

    override fun onMessageReceived(message: HonorPushDataMsg?) {
        super.onMessageReceived(message)
        HllLog.i("olp>>", "onMessageReceived:$message")
    }

    override fun onNewToken(token: String?) {
        super.onNewToken(token)
        HllLog.i("olp>>", "onNewToken:$token")
        TXIMOfflinePushManager.registerOfflinePushBindRegId(token ?: "", applicationContext)
    }
}
