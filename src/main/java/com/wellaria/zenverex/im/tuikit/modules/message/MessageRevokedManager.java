/*
 * A single shared instance extends the SDK's advanced message listener. onRecvMessageRevoked runs
 * only once this instance has been added to the SDK as a listener. Handlers are added and removed
 * at any time, and each one receives the revoked message id.
 */
package com.wellaria.zenverex.im.tuikit.modules.message;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells the registered handlers of each message the chat cloud reports as revoked, in the order
 * they were added.
 */
public class MessageRevokedManager extends V2TIMAdvancedMsgListener {
    private static final MessageRevokedManager INSTANCE = new MessageRevokedManager();
    /**
     * Iterating a CopyOnWriteArrayList uses a snapshot. A handler that adds or removes handlers
     * inside handleRevoke therefore causes no ConcurrentModificationException, and the change
     * takes effect only from the next revoke.
     */
    private final List<MessageRevokeHandler> handlers = new CopyOnWriteArrayList<>();

    private MessageRevokedManager() {
    }

    public static MessageRevokedManager getInstance() {
        return INSTANCE;
    }

    public void addHandler(MessageRevokeHandler handler) {
        // The contains check uses equals, so adding the same handler twice still gives it one call
        // per revoke.
        if (!handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    public void removeHandler(MessageRevokeHandler handler) {
        handlers.remove(handler);
    }

    @Override
    public void onRecvMessageRevoked(String msgID) {
        for (MessageRevokeHandler handler : handlers) {
            handler.handleRevoke(msgID);
        }
    }

    public interface MessageRevokeHandler {
        void handleRevoke(String msgID);
    }
}
