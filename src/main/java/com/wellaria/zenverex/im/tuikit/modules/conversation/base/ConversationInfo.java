/*
 * Holds one conversation-list entry as plain fields, each with one getter and one setter and no
 * logic. Nothing is checked or derived, so each value is whatever the last setter stored, or null,
 * 0 or false if it was never set. Because the class is Serializable, every non-transient field
 * must also be serializable when it is written.
 */
package com.wellaria.zenverex.im.tuikit.modules.conversation.base;

import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;

import java.io.Serializable;
import java.util.List;

/**
 * One entry of the conversation list: who it is with, its last message, unread count, draft and
 * flags, as the conversation list shows them.
 */
public class ConversationInfo implements Serializable {

    /**
     * This id and conversationId are two independent strings; no code here links one to the other.
     */
    private String id;
    private String conversationId;
    private String title;
    /**
     * The items are typed Object, so any kind of icon source may be stored. Serializing this entry
     * throws NotSerializableException if an item is not Serializable.
     */
    private List<Object> iconUrlList;
    private boolean isGroup;
    private String groupType;
    private int unRead;
    private boolean top;
    private boolean noDisturb;
    private boolean systemNotice;
    private long lastMessageTime;
    /**
     * After serialization the MessageInfo loses its transient timMessage. Its getters then fall
     * back: getFaceUrl returns null, isPeerRead returns false, and getCustomInt returns the stored
     * field.
     */
    private MessageInfo lastMessage;
    /**
     * DraftInfo is itself Serializable, so the draft is written along with the entry.
     */
    private DraftInfo draft;
    private String atInfoText;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Object> getIconUrlList() {
        return iconUrlList;
    }

    public void setIconUrlList(List<Object> iconUrlList) {
        this.iconUrlList = iconUrlList;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public boolean isNoDisturb() {
        return noDisturb;
    }

    public void setNoDisturb(boolean noDisturb) {
        this.noDisturb = noDisturb;
    }

    public boolean isSystemNotice() {
        return systemNotice;
    }

    public void setSystemNotice(boolean systemNotice) {
        this.systemNotice = systemNotice;
    }

    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public MessageInfo getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(MessageInfo lastMessage) {
        this.lastMessage = lastMessage;
    }

    public DraftInfo getDraft() {
        return draft;
    }

    public void setDraft(DraftInfo draft) {
        this.draft = draft;
    }

    public String getAtInfoText() {
        return atInfoText;
    }

    public void setAtInfoText(String atInfoText) {
        this.atInfoText = atInfoText;
    }
}
