// Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk, chat cloud service; its Maven build runs
// only on its native library).
// The conversations of this host's message store, newest first with pinned ones on top.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class V2TIMConversationManager {
    private final Map<String, V2TIMConversation> conversations = new LinkedHashMap<>();

    V2TIMConversationManager() {
    }

    synchronized V2TIMConversation obtain(int type, String targetID) {
        String id = V2TIMConversation.idOf(type, targetID);
        V2TIMConversation conversation = conversations.get(id);
        if (conversation == null) {
            conversation = new V2TIMConversation(type, targetID);
            conversations.put(id, conversation);
        }
        return conversation;
    }

    synchronized List<V2TIMConversation> all() {
        return new ArrayList<>(conversations.values());
    }

    synchronized V2TIMConversation find(String conversationID) {
        return conversations.get(conversationID);
    }

    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        if (!V2TIMManager.checkLogin(callback)) {
            return;
        }
        List<V2TIMConversation> sorted;
        synchronized (this) {
            sorted = new ArrayList<>(conversations.values());
        }
        sorted.sort((a, b) -> a.pinned != b.pinned ? (a.pinned ? -1 : 1) : Long.compare(b.lastTime(), a.lastTime()));
        // Here nextSeq is a plain offset into the list, which is sorted afresh on each call. The
        // cloud SDK instead returns an opaque cursor.
        int from = (int) Math.min(Math.max(nextSeq, 0), sorted.size());
        int to = Math.min(from + Math.max(count, 0), sorted.size());
        callback.onSuccess(new V2TIMConversationResult(new ArrayList<>(sorted.subList(from, to)), to, to >= sorted.size()));
    }

    /**
     * The conversation with that id ("c2c_" or "group_" and the peer's id); one with no message
     * yet is made, as the cloud does.
     */
    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        if (!V2TIMManager.checkLogin(callback)) {
            return;
        }
        if (conversationID != null && conversationID.startsWith("c2c_") && conversationID.length() > 4) {
            callback.onSuccess(obtain(V2TIMConversation.V2TIM_C2C, conversationID.substring(4)));
        } else if (conversationID != null && conversationID.startsWith("group_") && conversationID.length() > 6) {
            callback.onSuccess(obtain(V2TIMConversation.V2TIM_GROUP, conversationID.substring(6)));
        } else {
            callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "bad conversation id " + conversationID);
        }
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        if (!V2TIMManager.checkLogin(callback)) {
            return;
        }
        V2TIMConversation conversation = find(conversationID);
        if (conversation == null) {
            if (callback != null) {
                callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "no conversation " + conversationID);
            }
            return;
        }
        conversation.pinned = isPinned;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        if (!V2TIMManager.checkLogin(callback)) {
            return;
        }
        synchronized (this) {
            conversations.remove(conversationID);
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
