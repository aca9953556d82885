// Stand-in for the old Tencent IM SDK (com.tencent.TIMManager; a chat cloud service whose SDK no
// registry serves): the members that the old layer calls. It connects to nothing; the message
// listeners it keeps hear the messages handed to onNewMessages. Its login and conversations are
// those of the chat cloud stand-in (com.tencent.imsdk.v2), which the app's chat module signs in to.
package com.tencent;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {

    private static final TIMManager INSTANCE = new TIMManager();

    private final List<TIMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private TIMOfflinePushListener offlinePushListener;
    private int logLevel;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, int logLevel) {
        this.logLevel = logLevel;
    }

    public String getLoginUser() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer);
    }

    public void addMessageListener(TIMMessageListener listener) {
        messageListeners.add(listener);
    }

    public void setOfflinePushListener(TIMOfflinePushListener listener) {
        offlinePushListener = listener;
    }

    /** Hands an offline push to the listener that the app set, as the SDK does when one arrives. */
    public void onOfflinePush(TIMOfflinePushNotification notification) {
        if (offlinePushListener != null) {
            offlinePushListener.handleNotification(notification);
        }
    }

    /** Hands new messages to the listeners, as the SDK does when they arrive. */
    public void onNewMessages(List<TIMMessage> messages) {
        for (TIMMessageListener listener : messageListeners) {
            listener.onNewMessages(messages);
        }
    }
}
