// Stand-in for the old Tencent IM SDK (com.tencent.TIMManager; a chat cloud service whose SDK no
// registry serves): the members that the old layer calls. It connects to nothing; the message
// listeners it keeps hear the messages handed to onNewMessages.
package com.tencent;

import android.content.Context;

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

    public void addMessageListener(TIMMessageListener listener) {
        messageListeners.add(listener);
    }

    public void setOfflinePushListener(TIMOfflinePushListener listener) {
        offlinePushListener = listener;
    }

    /** Hands new messages to the listeners, as the SDK does when they arrive. */
    public void onNewMessages(List<TIMMessage> messages) {
        for (TIMMessageListener listener : messageListeners) {
            listener.onNewMessages(messages);
        }
    }
}
