// Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk, chat cloud service; its Maven build runs
// only on its native library).
// A conversation of this host's message store: one per peer ("c2c_" + user id) or group
// ("group_" + group id), holding its messages in the order they were sent.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final int type;
    private final String targetID;
    final List<V2TIMMessage> messages = new ArrayList<>();
    boolean pinned;
    int unreadCount;
    String draftText;
    long draftTimestamp;
    String showName;

    V2TIMConversation(int type, String targetID) {
        this.type = type;
        this.targetID = targetID;
        this.showName = targetID;
    }

    static String idOf(int type, String targetID) {
        return (type == V2TIM_GROUP ? "group_" : "c2c_") + targetID;
    }

    public String getConversationID() {
        return idOf(type, targetID);
    }

    public int getType() {
        return type;
    }

    public String getUserID() {
        return type == V2TIM_C2C ? targetID : null;
    }

    public String getGroupID() {
        return type == V2TIM_GROUP ? targetID : null;
    }

    public String getGroupType() {
        return type == V2TIM_GROUP ? "Work" : null;
    }

    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return null;
    }

    public int getRecvOpt() {
        return V2TIMMessage.V2TIM_RECEIVE_MESSAGE;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public boolean isPinned() {
        return pinned;
    }

    public String getDraftText() {
        return draftText;
    }

    public long getDraftTimestamp() {
        return draftTimestamp;
    }

    public List<V2TIMGroupAtInfo> getGroupAtInfoList() {
        return Collections.emptyList();
    }

    /**
     * The newest message that counts as a last message, or null.
     */
    public V2TIMMessage getLastMessage() {
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (!messages.get(i).isExcludedFromLastMessage()) {
                return messages.get(i);
            }
        }
        return null;
    }

    long lastTime() {
        V2TIMMessage last = getLastMessage();
        return last == null ? draftTimestamp : last.getTimestamp();
    }
}
