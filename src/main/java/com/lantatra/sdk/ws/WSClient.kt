/*
 * Holds at most one OkHttp WebSocket and a status that OkHttp's callback threads write and callers
 * read, hence @Volatile. connect closes the previous socket first, so only the newest socket's
 * close or failure changes the status. sendMsg sends only while the status is SUCCESS.
 */
package com.lantatra.sdk.ws

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

enum class WSClientStatus {
    CONNECTING,
    SUCCESS,
    FAILED,
    CLOSED
}

/**
 * The debug WebSocket to a developer's server, on OkHttp: its texts go to the listener.
 */
class WSClient {
    interface WSClientListener {
        fun onMessage(text: String)

        /**
         * Optional for listeners; the default does nothing.
         */
        fun onOpen() {}
    }

    private val client = OkHttpClient()
    private var listener: WSClientListener? = null
    private var socket: WebSocket? = null
    @Volatile
    private var status = WSClientStatus.CLOSED

    fun setListener(listener: WSClientListener) {
        this.listener = listener
    }

    fun getConnectStatus(): WSClientStatus = status

    fun connect(url: String) {
        // Closing first resets the status to CLOSED and clears the old socket before the new one
        // starts connecting.
        close()
        status = WSClientStatus.CONNECTING
        socket = client.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                status = WSClientStatus.SUCCESS
                listener?.onOpen()
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                listener?.onMessage(text)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                // A late callback from a socket already replaced by connect or cleared by close
                // fails this identity check and is ignored.
                if (webSocket === socket) status = WSClientStatus.CLOSED
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                if (webSocket === socket) status = WSClientStatus.FAILED
            }
        })
    }

    /**
     * Dropped unless connected.
     */
    fun sendMsg(msg: String) {
        if (status == WSClientStatus.SUCCESS) {
            socket?.send(msg)
        }
    }

    fun close() {
        // 1000 is the WebSocket code for a normal closure.
        socket?.close(1000, null)
        socket = null
        status = WSClientStatus.CLOSED
    }
}
