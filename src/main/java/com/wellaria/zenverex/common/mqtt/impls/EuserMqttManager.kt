/*
 * A singleton that forwards the IEuserMqtt calls to one lazily created EuserMqttImpl, so all
 * callers share one client and its connection state. Each forwarding method gets that instance
 * through switchGetAnMqttImpl, which stores it in iEuserMqttUse on first use. The generic connect
 * narrows its communicator to IEuserIMqttCommunicator before forwarding. newMsg only builds a JSON
 * payload locally and sends nothing.
 */
package com.wellaria.zenverex.common.mqtt.impls

import com.wellaria.zenverex.common.mqtt.IMqttCommunicator
import com.wellaria.zenverex.common.mqtt.IMqttMsgCallback
import com.wellaria.zenverex.common.mqtt.MqttType
import org.json.JSONObject

object EuserMqttManager : IEuserMqtt {
    const val TAG = "mqtt>>"
    /**
     * Null until the first call through switchGetAnMqttImpl, then holds the shared instance.
     */
    private var iEuserMqttUse: IEuserMqtt? = null

    // Reuses the cached implementation only if it is an EuserMqttImpl, otherwise creates a new one
    private fun switchGetAnMqttImpl(): IEuserMqtt {
        return (iEuserMqttUse as? EuserMqttImpl) ?: EuserMqttImpl().also {
            iEuserMqttUse = it
        }
    }

    override fun connect(communicator: IMqttCommunicator) {
        // A plain cast, so a communicator of any other type fails here with ClassCastException
        // before anything is forwarded.
        connect(communicator = communicator as IEuserIMqttCommunicator)
    }

    override fun disconnected() =
        switchGetAnMqttImpl().disconnected()

    override fun getClientId() =
        switchGetAnMqttImpl().getClientId()

    override fun isConnected() =
        switchGetAnMqttImpl().isConnected()

    /**
     * @param bizTag 业务标识，如定金、路线等，不可为空
     * @param bizContent 消息内容，不可为空
     * @param bizId 关联业务id，如orderUuid、订单号等，可为空
     */
    @JvmOverloads
    @Deprecated(
        "废弃不需要用了，新版mqtt直接支持传这三个参数",
        replaceWith = ReplaceWith("[MqttFacade.sendIm],[MqttFacade.sendMonitor]")
    )
    fun newMsg(bizTag: String, bizContent: String, bizId: String = ""): JSONObject {
        val json = JSONObject().put("bizTag", bizTag).put("bizContent", bizContent)
        // Only a bizId with visible characters is added, so newMsg("route", "x", "  ") yields just
        // {"bizTag":"route","bizContent":"x"}.
        if (bizId.isNotEmpty() && bizId.isNotBlank()) {
            json.put("bizId", bizId)
        }
        return json
    }

    override fun send(bizTag: String, bizContent: String, bizId: String, to: String?) =
        switchGetAnMqttImpl().send(bizTag, bizContent, bizId, to)

    override fun subscribe(
        bizTag: String,
        type: MqttType,
        callback: IMqttMsgCallback<EuMqttMsg>
    ) =
        switchGetAnMqttImpl().subscribe(bizTag, type, callback)

    override fun unSubscribe(
        bizTag: String,
        type: MqttType,
        callback: IMqttMsgCallback<EuMqttMsg>
    ) =
        switchGetAnMqttImpl().unSubscribe(bizTag, type, callback)

    /**
     * Takes a nullable communicator and passes it to the implementation unchanged, null included.
     */
    fun connect(communicator: IEuserIMqttCommunicator?) =
        switchGetAnMqttImpl().connect(communicator)

    /**
     * @param bizId 可空
     */
    fun send(bizTag: String, bizContent: String, bizId: String) =
        switchGetAnMqttImpl().send(bizTag, bizContent, bizId)

}
