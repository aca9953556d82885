/*
 * Xiaomi push receiver that forwards notification clicks to TXIMOfflinePushManager and binds the
 * registration token after a successful register command.
 */
package com.wellaria.zenverex.common.push.receiver

import android.content.Context
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.push.TXIMOfflinePushManager
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver

class XMPushReceiver : PushMessageReceiver() {

    override fun onNotificationMessageClicked(context: Context?, miPushMessage: MiPushMessage?) {
        super.onNotificationMessageClicked(context, miPushMessage)
        HllLog.i("olp>>", "onNotificationMessageClicked:$miPushMessage")
        if (context != null && miPushMessage != null) {
            TXIMOfflinePushManager.compatHandleReceivedMessage(context, miPushMessage)
        }
    }

    override fun onReceiveRegisterResult(
        context: Context?,
        message: MiPushCommandMessage,
    ) {
        HllLog.i("olp>>", "onReceiveRegisterResult:$message")
        var token: String? = null
        val command = message.command
        val arguments: List<String>? = message.commandArguments
        // The token is the first command argument. If there are no arguments it stays null and is
        // later sent as an empty string.
        if (arguments != null && arguments.size > 0) {
            token = arguments[0]
        }
        // Binding happens only for the "register" command with result code 0, so a register result
        // with any non-zero code is ignored.
        if ("register" == command && message.resultCode.toInt() == 0) {
            TXIMOfflinePushManager.registerOfflinePushBindRegId(token ?: "",
                context?.applicationContext)
        }
    }

}
