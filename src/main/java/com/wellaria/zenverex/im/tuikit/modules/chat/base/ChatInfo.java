package com.wellaria.zenverex.im.tuikit.modules.chat.base;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.wellaria.zenverex.im.tuikit.modules.conversation.base.DraftInfo;

import java.io.Serializable;

/**
 * The chat a chat screen opens, handed to it in the "chatInfo" extra: the conversation's id, its
 * type (V2TIMConversation.V2TIM_C2C or V2TIM_GROUP), the group type, the name shown and the draft.
 */
public class ChatInfo implements Serializable {
    private String chatName;
    private int type = V2TIMConversation.V2TIM_C2C;
    private String id;
    private String groupType;
    private DraftInfo draft;

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public DraftInfo getDraft() {
        return draft;
    }

    public void setDraft(DraftInfo draft) {
        this.draft = draft;
    }

    public boolean isGroup() {
        return type == V2TIMConversation.V2TIM_GROUP;
    }
}
