/*
 * Vivo push receiver that lets the base class handle a new registration id first and then passes
 * it to TXIMOfflinePushManager, sending an empty string for a null id.
 */
package com.wellaria.zenverex.common.push.receiver

import android.content.Context
import com.wellaria.zenverex.common.push.TXIMOfflinePushManager
import com.vivo.push.sdk.OpenClientPushMessageReceiver

class VivoPushReceiver : OpenClientPushMessageReceiver(){

    override fun onReceiveRegId(context: Context?, regId: String?) {
        super.onReceiveRegId(context, regId)
        TXIMOfflinePushManager.registerOfflinePushBindRegId(regId ?: "",
            context?.applicationContext)
    }

}
