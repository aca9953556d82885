/*
 * Handles vivo devices. Registration turns push on through PushClient and caches the resulting
 * token, and a received message opens the chat with its sender.
 */
package com.wellaria.zenverex.common.push

import android.content.Context
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.push.entity.Entity
import com.vivo.push.PushClient
import org.json.JSONException
import org.json.JSONObject

class VivoOfflinePushRegister(
    testBusinessid: Long,
    prdBusinessid: Long,
) : BusinessidOfflinePushRegister(testBusinessid, prdBusinessid) {


    // Vivo 推送消息处理
    @Throws(JSONException::class)
    override fun handleReceivedMessage(context: Context, msg: Any) {
        HllLog.i(TXIMOfflinePushManager.TAG, "vivo消息体：$msg")
        // Only String messages are handled. The JSON's "entity" field holds a nested JSON string
        // that is parsed into Entity. Its sender is passed as "tel" with action "openChat" to the
        // app's launch intent. A missing field throws JSONException, which
        // compatHandleReceivedMessage logs.
        if (msg is String) {
            val ups_messgae = JSONObject(msg).getString("entity")
            val entity: Entity = gson.fromJson(ups_messgae, Entity::class.java)
            context.packageManager.getLaunchIntentForPackage("com.wellaria.zenverex.eclient")?.let {
                it.putExtra("action", "openChat")
                it.putExtra("tel", entity.sender)
                context.startActivity(it)
            }
        }
    }

    // 注册 Vivo 推送
    override fun registerOfflinePush(context: Context) {
        val client = PushClient.getInstance(context)
        client.initialize()
        client.turnOnPush { state ->

            if (state == 0) {
                // 推送已开启
                val regId = client.regId
                // The token is only cached here and not bound to IM.
                // registerOfflinePushAfterLoginSucc binds the cached value after the next IM
                // login.
                cacheRegId=regId
            } else {
                // 处理推送开启失败的情况
                HllLog.eOnline(TXIMOfflinePushManager.TAG, "${mobileDeviceInfo(context)}:开启推送失败，错误码：$state")
            }
        }
    }
}
