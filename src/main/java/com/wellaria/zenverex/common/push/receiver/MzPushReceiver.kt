/*
 * Meizu push receiver that handles notification clicks and registration results. A click is first
 * reported to the Sensors Data push auto-track helper and then handed to TXIMOfflinePushManager. A
 * registration result passes its push id on for binding. Arrived notifications are only logged,
 * and the switch, unregister, tag and alias status callbacks do nothing.
 */
package com.wellaria.zenverex.common.push.receiver

import android.content.Context
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.push.TXIMOfflinePushManager
import com.meizu.cloud.pushsdk.MzPushMessageReceiver
import com.meizu.cloud.pushsdk.handler.MzPushMessage
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

class MzPushReceiver : MzPushMessageReceiver() {
    override fun onNotificationArrived(context: Context?, mzPushMessage: MzPushMessage?) {
        HllLog.i("olp>>", "onNotificationArrived:$mzPushMessage")
    }

    override fun onNotificationClicked(context: Context?, mzPushMessage: MzPushMessage?) {
        // Tracking and handling both require a non-null context and message, so if either one is
        // null the click is neither tracked nor handled.
        if (context != null && mzPushMessage != null) {
            PushAutoTrackHelper.trackMeizuAppOpenNotification(
                mzPushMessage.selfDefineContentString,
                mzPushMessage.title,
                mzPushMessage.content,
                null
            )
        }
        if (context != null && mzPushMessage != null) {
            TXIMOfflinePushManager.compatHandleReceivedMessage(context, mzPushMessage)
        }
    }

    override fun onPushStatus(context: Context?, pushSwitchStatus: PushSwitchStatus?) {}

    override fun onRegisterStatus(context: Context?, registerStatus: RegisterStatus?) {
        // A missing status or push id is sent as an empty string, and a null context is passed on
        // as null.
        TXIMOfflinePushManager.registerOfflinePushBindRegId(registerStatus?.pushId ?: "",
            context?.applicationContext)
    }

    override fun onUnRegisterStatus(context: Context?, unRegisterStatus: UnRegisterStatus?) {}

    override fun onSubTagsStatus(context: Context?, subTagsStatus: SubTagsStatus?) {}

    override fun onSubAliasStatus(context: Context?, subAliasStatus: SubAliasStatus?) {}


}
