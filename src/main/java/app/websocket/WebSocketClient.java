/*
 * Keeps one WebSocket connection for the app in a static volatile field. connect replaces the
 * field, sendMessage writes through it, and the listener clears it when the server starts closing.
 * The singleton is created in a static initializer and owns an OkHttp client with 5-second
 * connect, read and write timeouts. OkHttp reports connection events to WebSocketEventListener,
 * which logs them under the tag "major". Messages are serialized with Gson and dropped without
 * error while no socket is set.
 */
package app.websocket;

import android.util.Log;

import com.google.gson.Gson;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

/**
 * 全局唯一的WebSocket客户端实例
 */
public class WebSocketClient {

    public final String tag = "major";

    /**
     * Static, so every WebSocketClient object shares it; connect and onClosing assign it under the
     * class lock, while reads and setSocket do not take the lock.
     */
    public static volatile WebSocket socket;

    public OkHttpClient client;

    public static final WebSocketClient instance;

    static {
        AppMethodBeat.i(4541157);
        instance = new WebSocketClient();
        AppMethodBeat.o(4541157);
    }

    /**
     * The constructor is public, so other instances with their own OkHttpClient can be made, but
     * they all share the static socket.
     */
    public WebSocketClient() {
        AppMethodBeat.i(4476996);
        client = new OkHttpClient.Builder().writeTimeout(5, TimeUnit.SECONDS)//设置写的超时时间
                .readTimeout(5, TimeUnit.SECONDS) //设置读取超时时间
                .connectTimeout(5, TimeUnit.SECONDS).build();
        AppMethodBeat.o(4476996);
    }


    /**
     * 发送消息
     */
    public static void sendMessage(SocketMessage message) {
        AppMethodBeat.i(4823306);
        // Reading the volatile field once into a local keeps the null check and the send on the
        // same socket, even if onClosing clears the field in between.
        WebSocket current = socket;
        if (current != null) {
            current.send(new Gson().toJson(message));
        }
        AppMethodBeat.o(4823306);
    }

    /**
     * 连接socket服务器
     */
    public void connect(String url) {
        AppMethodBeat.i(4816934);
        // cancel drops the old connection at once with no close handshake and discards its queued
        // messages; this step is skipped when no socket exists.
        if (socket != null) {
            socket.cancel();
        }

        Request request = new Request.Builder().url(url).build();
        synchronized (WebSocketClient.class) {
            // newWebSocket returns at once and connects in the background; onOpen or onFailure
            // reports the outcome later.
            socket = client.newWebSocket(request, new WebSocketEventListener());
        }
        AppMethodBeat.o(4816934);
    }


    /**
     * WebSocket事件监听
     */
    public class WebSocketEventListener extends WebSocketListener {
        // 开启链接
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            AppMethodBeat.i(4844931);
            super.onOpen(webSocket, response);
            Log.i(tag,"onOpen response=" + response);
            AppMethodBeat.o(4844931);
        }

        // 接收到消息
        @Override
        public void onMessage(WebSocket webSocket, String text) {
            AppMethodBeat.i(4487993);
            super.onMessage(webSocket, text);
            Log.i(tag,"onMessage text="+text);
            AppMethodBeat.o(4487993);

        }

        // 接收到消息
        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            AppMethodBeat.i(4433377);
            super.onMessage(webSocket, bytes);
            Log.i(tag,"onMessage bytes=" + bytes);
            AppMethodBeat.o(4433377);
        }

        // 即将关闭链接
        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            AppMethodBeat.i(4463881);
            super.onClosing(webSocket, code, reason);
            Log.i(tag,"onClosing code=" + code);
            // Replies with close code 1000, normal closure in the WebSocket protocol. It then
            // drops the shared reference, if it still points at this socket, so later sends cannot
            // reach a closing socket.
            webSocket.close(1000, "再见");
            synchronized (WebSocketClient.class) {
                if (socket == webSocket) {
                    socket = null;
                }
            }
            AppMethodBeat.o(4463881);
        }

        // 关闭
        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            AppMethodBeat.i(441965347);
            super.onClosed(webSocket, code, reason);
            Log.i(tag,"onClosed code=" + code );
            AppMethodBeat.o(441965347);
        }

        // 连接失败
        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            AppMethodBeat.i(4341250);
            super.onFailure(webSocket, t, response);
            // A Throwable with no message is logged as "null"; response may also be null when no
            // HTTP reply was received.
            Log.i(tag,"onFailure t=" + t.getMessage());
            AppMethodBeat.o(4341250);

        }
    }

    /*****************
     * 静态访问方法
     ******************/
    public static WebSocket getSocket() {
        return socket;
    }

    public static WebSocket setSocket(WebSocket socket) {
        WebSocketClient.socket = socket;
        return socket;
    }

    public static WebSocketClient getInstance() {
        return instance;
    }


}
