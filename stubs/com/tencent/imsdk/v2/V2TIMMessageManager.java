// Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk, chat cloud service; its Maven build runs
// only on its native library).
// Messages of this host: a sent message is stamped and stored in the conversation with its
// receiver or group, where the history calls and the conversation list find it, and so is a message
// that another user sends (receiveMessage), which the conversation counts unread until it is marked
// read. Listeners added with addAdvancedMsgListener hear of each
// message stored.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();
    private long seq;

    V2TIMMessageManager() {
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMTextElem elem = new V2TIMTextElem();
        elem.setText(text);
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, elem);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMCustomElem elem = new V2TIMCustomElem();
        elem.setData(data);
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, elem);
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, new V2TIMImageElem(imagePath));
    }

    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_SOUND, new V2TIMSoundElem(soundPath, duration));
    }

    /**
     * type and duration are ignored here, so the video element keeps only the file and snapshot
     * paths; the real SDK records both with the message.
     */
    public V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO, new V2TIMVideoElem(videoFilePath, snapshotPath));
    }

    public V2TIMMessage createLocationMessage(String desc, double longitude, double latitude) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION, new V2TIMLocationElem(desc, longitude, latitude));
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    /**
     * Stores message in the conversation with receiver, or with groupID when that is given, and
     * answers with the stamped message. Returns its id.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        if (!V2TIMManager.checkLogin(callback)) {
            return message == null ? null : message.getMsgID();
        }
        boolean group = groupID != null && !groupID.isEmpty();
        if (message == null || (!group && (receiver == null || receiver.isEmpty()))) {
            if (callback != null) {
                callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "no message or receiver");
            }
            return message == null ? null : message.getMsgID();
        }
        String self = V2TIMManager.getInstance().getLoginUser();
        V2TIMConversation conversation = V2TIMManager.getConversationManager()
                .obtain(group ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C, group ? groupID : receiver);
        // onlineUserOnly is ignored, so the message is stored in history like any other; the real
        // SDK keeps an online-only message out of history and offline delivery.
        synchronized (this) {
            message.sender = self;
            message.userID = group ? null : receiver;
            message.groupID = group ? groupID : null;
            message.priority = priority;
            message.offlinePushInfo = offlinePushInfo;
            message.seq = ++seq;
            message.timestamp = System.currentTimeMillis() / 1000;
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            synchronized (V2TIMManager.getConversationManager()) {
                conversation.messages.add(message);
            }
        }
        if (group) {
            V2TIMManager.getGroupManager().join(groupID, self);
        }
        // The callbacks run at once on the caller's thread, before this method returns; the real
        // SDK answers asynchronously, after the cloud replies.
        if (callback != null) {
            callback.onProgress(100);
            callback.onSuccess(message);
        }
        // Listeners also hear of the user's own sent message as a new one, which the real SDK's
        // onRecvNewMessage does not report for a message sent from this device.
        for (V2TIMAdvancedMsgListener listener : listeners) {
            listener.onRecvNewMessage(message);
        }
        return message.getMsgID();
    }

    /**
     * A message that sender, another user of the cloud, sent to this host's user, or to groupID when
     * that is given: stored in that conversation, unread, and the listeners hear of it as the cloud delivers
     * it. Returns its id.
     */
    public String receiveMessage(V2TIMMessage message, String sender, String groupID) {
        boolean group = groupID != null && !groupID.isEmpty();
        V2TIMConversation conversation = V2TIMManager.getConversationManager()
                .obtain(group ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C, group ? groupID : sender);
        synchronized (this) {
            message.sender = sender;
            message.userID = group ? null : sender;
            message.groupID = group ? groupID : null;
            message.seq = ++seq;
            message.timestamp = System.currentTimeMillis() / 1000;
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            synchronized (V2TIMManager.getConversationManager()) {
                conversation.messages.add(message);
                if (!message.isExcludedFromUnreadCount()) {
                    conversation.unreadCount++;
                }
            }
        }
        for (V2TIMAdvancedMsgListener listener : listeners) {
            listener.onRecvNewMessage(message);
        }
        return message.getMsgID();
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(V2TIMConversation.V2TIM_C2C, userID, count, lastMsg, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(V2TIMConversation.V2TIM_GROUP, groupID, count, lastMsg, callback);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        mark(V2TIMConversation.V2TIM_C2C, userID, callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        mark(V2TIMConversation.V2TIM_GROUP, groupID, callback);
    }

    public void markAllMessageAsRead(V2TIMCallback callback) {
        mark(0, null, callback);
    }

    public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
        clear(V2TIMConversation.V2TIM_C2C, userID, callback);
    }

    public void clearGroupHistoryMessage(String groupID, V2TIMCallback callback) {
        clear(V2TIMConversation.V2TIM_GROUP, groupID, callback);
    }

    /**
     * Marks the messages of one conversation (or, with type 0, of all) read.
     */
    private void mark(int type, String targetID, V2TIMCallback callback) {
        if (!V2TIMManager.checkLogin(callback)) {
            return;
        }
        V2TIMConversationManager manager = V2TIMManager.getConversationManager();
        synchronized (manager) {
            for (V2TIMConversation conversation : manager.all()) {
                if (type == 0 || conversation.getConversationID().equals(V2TIMConversation.idOf(type, targetID))) {
                    for (V2TIMMessage message : conversation.messages) {
                        message.read = true;
                    }
                    conversation.unreadCount = 0;
                }
            }
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    private void clear(int type, String targetID, V2TIMCallback callback) {
        if (!V2TIMManager.checkLogin(callback)) {
            return;
        }
        V2TIMConversation conversation = V2TIMManager.getConversationManager().find(V2TIMConversation.idOf(type, targetID));
        if (conversation != null) {
            synchronized (V2TIMManager.getConversationManager()) {
                conversation.messages.clear();
                conversation.unreadCount = 0;
            }
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * The count messages before lastMsg (or the newest), newest first.
     */
    private void history(int type, String targetID, int count, V2TIMMessage lastMsg,
                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (!V2TIMManager.checkLogin(callback)) {
            return;
        }
        List<V2TIMMessage> result = new ArrayList<>();
        V2TIMConversation conversation = V2TIMManager.getConversationManager().find(V2TIMConversation.idOf(type, targetID));
        if (conversation != null) {
            synchronized (V2TIMManager.getConversationManager()) {
                int end = lastMsg == null ? conversation.messages.size() : conversation.messages.indexOf(lastMsg);
                for (int i = end - 1; i >= 0 && result.size() < count; i--) {
                    result.add(conversation.messages.get(i));
                }
            }
        }
        callback.onSuccess(result);
    }
}
