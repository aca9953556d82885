/*
 * Huawei HMS push service that logs received messages and binds new tokens through
 * TXIMOfflinePushManager. Only the single-argument onNewToken binds a token, while the Bundle
 * overload and both onTokenError overrides just call the base class.
 */
package com.wellaria.zenverex.common.push.receiver

import android.os.Bundle
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.push.TXIMOfflinePushManager

class HwPushService : HmsMessageService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        super.onMessageReceived(remoteMessage)
        HllLog.i("olp>>", "onMessageReceived:$remoteMessage")
    }

    override fun onTokenError(exception: Exception?) {
        super.onTokenError(exception)
    }

    override fun onTokenError(exception: Exception?, bundle: Bundle?) {
        super.onTokenError(exception, bundle)
    }

    override fun onNewToken(token: String?) {
        super.onNewToken(token)
        // A null token is turned into an empty string before binding.
        TXIMOfflinePushManager.registerOfflinePushBindRegId(token ?: "", applicationContext)
    }

    override fun onNewToken(token: String?, bundle: Bundle?) {
        super.onNewToken(token, bundle)
    }

}
