/*
 * Connects one WebSocket client to a set of registered receivers. Outgoing requests are built as
 * maps keyed by "tag", turned into JSON and sent. Incoming text is routed by its "tag" field to
 * the matching receiver callback. Because this is an object, the client and the receiver list are
 * shared for the life of the process. Each open triggers a bundle-list request, so receivers
 * registered after connect can miss that first reply.
 */
package com.lantatra.sdk.ws

import com.lantatra.sdk.utils.JSONUtils
import com.lantatra.sdk.ws.IMessageForWebSocket.IMessageReceiver
import com.lantatra.sdk.ws.IMessageForWebSocket.IMessageSender
import com.lantatra.sdk.ws.bean.BundleListInfo
import com.lantatra.sdk.ws.bean.CrashReportInfo
import com.lantatra.sdk.ws.bean.FileUpdateInfo
import com.lantatra.sdk.ws.bean.JSInfo
import com.lantatra.sdk.ws.bean.LogData
import com.lantatra.sdk.ws.bean.OpenSchemeInfo
import org.json.JSONObject

object WebSocketManager : IMessageSender {

    /**
     * Single shared client; its listener is attached once in init, which runs before any connect
     * call can reach it.
     */
    private val wsClient = WSClient()
    /**
     * Plain list, so adding a receiver twice makes it get every message twice, and remove drops
     * only one occurrence.
     */
    private val receivers = mutableListOf<IMessageReceiver>()

    init {
        wsClient.setListener(object : WSClient.WSClientListener {
            override fun onMessage(text: String) {
                handleMessage(text)
            }

            override fun onOpen() {
                super.onOpen()
                // Asks for the bundle list each time the client reports open; replies tagged
                // TAG_GET_BUNDLE_LIST go back through handleMessage to msgAboutBundleList.
                getBundleList()
            }
        })
    }

    fun connect(url: String) {
        wsClient.connect(url)
    }

    fun close() {
        wsClient.close()
    }

    fun isConnect(): Boolean {
        return wsClient.getConnectStatus() == WSClientStatus.SUCCESS
    }

    fun addReceiver(receiver: IMessageReceiver) {
        receivers.add(receiver)
    }

    fun removeReceiver(receiver: IMessageReceiver) {
        receivers.remove(receiver)
    }

    /**
     * Each sender fills a map with a tag plus its own fields and sends it through here.
     */
    private fun sendMapToServer(msgMap: HashMap<String, Any>) {
        val msg = JSONUtils.toJsonOrEmpty(msgMap)
        wsClient.sendMsg(msg)
    }

    fun handleMessage(msg: String) {
        // Substring check only: text containing "tag" anywhere, even inside a value, goes on to
        // parsing, while text without it is dropped silently.
        if (msg.contains("tag")) {
            // JSONObject throws JSONException for text that is not a JSON object, and nothing in
            // this method catches it.
            val jsonObject = JSONObject(msg)
            val tag = jsonObject.optString("tag")
            tag?.apply {
                // Tags matching no branch, including TAG_LOG, are ignored; the whole raw text, not
                // one nested field, is mapped onto each bean class.
                when (this) {
                    TAG_GET_JS -> {
                        val paladinJS = JSONUtils.fromJsonOrNull(msg, JSInfo::class.java)
                        // Every receiver gets the same parsed result, as returned and in
                        // registration order.
                        receivers.forEach {
                            it.msgAboutJS(paladinJS)
                        }
                    }
                    TAG_OPEN_SCHEME -> {
                        val message = JSONUtils.fromJsonOrNull(msg, OpenSchemeInfo::class.java)
                        receivers.forEach {
                            it.msgAboutOpenScheme(message)
                        }
                    }
                    TAG_FILE_UPDATE -> {
                        val fileUpdate = JSONUtils.fromJsonOrNull(msg, FileUpdateInfo::class.java)
                        receivers.forEach {
                            it.msgAboutFileUpdate(fileUpdate)
                        }
                    }
                    TAG_GET_BUNDLE_LIST -> {
                        val bundleList = JSONUtils.fromJsonOrNull(msg, BundleListInfo::class.java)
                        receivers.forEach {
                            it.msgAboutBundleList(bundleList)
                        }
                    }
                    TAG_CRASH_REPORT -> {
                        val info = JSONUtils.fromJsonOrNull(msg, CrashReportInfo::class.java)
                        receivers.forEach {
                            it.msgAboutCrashReport(info)
                        }
                    }
                }
            }
        }
    }

    override fun sendLogToServerWithType(logData: LogData) {
        val map = hashMapOf<String, Any>()
        map["tag"] = TAG_LOG
        map["data"] = logData
        sendMapToServer(map)
    }

    override fun getJSContent(jsName: String) {
        val map = hashMapOf<String, Any>()
        map["tag"] = TAG_GET_JS
        // The requested name is sent under the key paladinId; replies tagged TAG_GET_JS are routed
        // to msgAboutJS.
        map["paladinId"] = jsName
        sendMapToServer(map)
    }

    override fun getBundleList() {
        val map = hashMapOf<String, Any>()
        map["tag"] = TAG_GET_BUNDLE_LIST
        sendMapToServer(map)
    }

    override fun queryTSStackWithCrashInfo(tag: String, crashInfo: String) {
        val map = hashMapOf<String, Any>()
        // Unlike the other senders, the tag comes from the caller rather than from a constant
        // here.
        map["tag"] = tag
        map["crash"] = crashInfo
        sendMapToServer(map)
    }

    /**
     * Tags are compared as exact, case-sensitive strings against the incoming "tag" field.
     */
    private const val TAG_LOG = "1"
    private const val TAG_FILE_UPDATE = "2"
    private const val TAG_GET_JS = "getjs"
    private const val TAG_OPEN_SCHEME = "5"
    private const val TAG_GET_BUNDLE_LIST = "getbundlelist"
    private const val TAG_CRASH_REPORT = "crashreport"
}
