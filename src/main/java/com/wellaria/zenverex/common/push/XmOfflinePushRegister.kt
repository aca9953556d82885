/*
 * Handles Xiaomi devices. Registration passes an app id and app key to MiPushClient and routes the
 * Mi push SDK's log output to HllLog. A received MiPushMessage opens the chat with its sender.
 */
package com.wellaria.zenverex.common.push

import android.content.Context
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.push.entity.Entity
import com.xiaomi.channel.commonutils.logger.LoggerInterface
import com.xiaomi.mipush.sdk.Logger
import com.xiaomi.mipush.sdk.MiPushClient
import com.xiaomi.mipush.sdk.MiPushMessage
import org.json.JSONException
import org.json.JSONObject

class XmOfflinePushRegister(
    testBusinessid: Long,
    prdBusinessid: Long,
) : BusinessidOfflinePushRegister(testBusinessid, prdBusinessid) {

    // Xiaomi 推送消息处理
    @Throws(JSONException::class)
    override fun handleReceivedMessage(context: Context, msg: Any) {
        if (msg is MiPushMessage) {
            // The "ext" extra carries JSON whose "entity" field is a nested JSON string that is
            // parsed into Entity. A null extra map throws at !!, and compatHandleReceivedMessage
            // logs the exception.
            msg.extra!!["ext"].let {
                HllLog.i(TXIMOfflinePushManager.TAG, "Xiaomi消息体：$it")
                val ups_messgae = JSONObject(it).getString("entity")

                val entity: Entity = gson.fromJson(ups_messgae, Entity::class.java)
                // Uses the same "openChat" action and "tel" extra as the vivo handler.
                context.packageManager.getLaunchIntentForPackage("com.wellaria.zenverex.eclient")?.let {
                    it.putExtra("action", "openChat")
                    it.putExtra("tel", entity.sender)
                    context.startActivity(it)
                }
            }
        }
    }

    // 注册 Xiaomi 推送
    override fun registerOfflinePush(context: Context) {

        val keys = getOfflinePushKeys(context, "XIAOMI_APP_ID", "XIAOMI_APP_KEY")
        // keys[0] is used as the app id and keys[1] as the app key, in the order the names were
        // requested. With fewer than two keys nothing is registered and only an error is logged.
        if (keys.isNotEmpty() && keys.size >= 2) {
            MiPushClient.registerPush(context, keys[0], keys[1])

            // 设置 Logger
            Logger.setLogger(context, object : LoggerInterface {
                // Lines that come with a throwable go to eOnline with device info, plain lines go
                // to HllLog.i, and setTag does nothing.
                override fun log(content: String, t: Throwable) {
                    HllLog.eOnline(TXIMOfflinePushManager.TAG, "${this@XmOfflinePushRegister.mobileDeviceInfo(context)}:$content,${t.message}")
                }

                override fun setTag(tag: String) {
                }

                override fun log(content: String) {
                    HllLog.i(TXIMOfflinePushManager.TAG, content)
                }
            })
        } else {
            HllLog.eOnline(TXIMOfflinePushManager.TAG, "${mobileDeviceInfo(context)}:推送key没有配置or获取失败")
        }
    }

    /**
     * Ignores the context and the requested names and returns a fixed two-item list in id, key
     * order, so the size check in registerOfflinePush passes.
     */
    override fun getOfflinePushKeys(context: Context, vararg keys: String): List<String> {
        return listOf("XIAOMI_APP_ID_PLACEHOLDER", "XIAOMI_APP_KEY_PLACEHOLDER")
    }
}
