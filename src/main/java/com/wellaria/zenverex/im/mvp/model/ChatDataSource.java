/*
 * Holds the target of one chat screen: the peer phone, business type, group chat id and order id,
 * set through a Builder, plus two group flags that callers update after construction. Group mode
 * is decided once, in the constructor, from whether the group chat id is empty.
 */
package com.wellaria.zenverex.im.mvp.model;

import android.text.TextUtils;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class ChatDataSource {

    /**
     * These fields start as empty strings, but the constructor copies whatever the Builder holds,
     * so a null passed to a Builder setter arrives here as null.
     */
    private String toChatPhone = "";
    private String toBizType = "";
    private String groupChatId = "";
    private String orderUuid = "";
    private boolean isGroup = false;
    /**
     * 是否确定在会话群中
     * 不一定准确
     */
    private boolean isInThisGroup = true;

    /**
     * 群是否存在
     */
    private boolean isGroupExist = false;

    /**
     * Copies the Builder's values and keeps no reference to the Builder, so later changes to that
     * Builder do not reach this instance.
     */
    public ChatDataSource(Builder builder) {
        AppMethodBeat.i(4471742);
        toChatPhone = builder.toChatPhone;
        toBizType = builder.toBizType;
        groupChatId = builder.groupChatId;
        // TextUtils.isEmpty is true for both null and "", so either one gives a one-to-one chat.
        // Any other id, even whitespace, gives a group chat.
        isGroup = !TextUtils.isEmpty(groupChatId);//以groupchatid为准
        orderUuid = builder.orderUuid;
        AppMethodBeat.o(4471742);
    }

    public String getToChatPhone() {
        return toChatPhone;
    }

    public String getToBizType() {
        return toBizType;
    }

    public String getGroupChatId() {
        return groupChatId;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public String getOrderUuid() {
        return orderUuid;
    }

    public boolean isInThisGroup() {
        return isInThisGroup;
    }

    /**
     * Only replaces the id; isGroup keeps the value computed in the constructor.
     */
    public void setGroupChatId(String groupChatId) {
        this.groupChatId = groupChatId;
    }

    public void setInThisGroup(boolean inThisGroup) {
        isInThisGroup = inThisGroup;
    }

    public boolean isGroupExist() {
        return isGroupExist;
    }

    public void setGroupExist(boolean groupExist) {
        isGroupExist = groupExist;
    }

    public static class Builder {
        String toChatPhone = "";
        String toBizType = "";
        String groupChatId = "";
        String orderUuid = "";

        public Builder() {}

        public Builder setToChatPhone(String toChatPhone) {
            this.toChatPhone = toChatPhone;
            return this;
        }

        public Builder setToBizType(String toBizType) {
            this.toBizType = toBizType;
            return this;
        }

        public Builder setGroupChatId(String groupChatId) {
            this.groupChatId = groupChatId;
            return this;
        }

        public Builder setOrderUuid(String orderUuid) {
            this.orderUuid = orderUuid;
            return this;
        }

        public ChatDataSource build() {
            AppMethodBeat.i(1388576338);
            ChatDataSource source = new ChatDataSource(this);
            AppMethodBeat.o(1388576338);
            return source;
        }
    }
}
