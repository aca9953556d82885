package com.wellaria.zenverex.im.bean;

import com.wellaria.zenverex.im.bean.remotebean.response.GroupChatInfo;

import java.io.Serializable;

/**
 * What the group info screen is opened with ("GroupInfoActivityData" extra): the group, the
 * user's account id and biz type, and the chat's order (uuid and display id).
 */
public class GroupInfoActivityData implements Serializable {
    private GroupChatInfo groupChatInfo;
    private String userID;
    private String orderId;
    private String orderDisplayId;
    private String bizType;

    public GroupChatInfo getGroupChatInfo() {
        return groupChatInfo;
    }

    public void setGroupChatInfo(GroupChatInfo groupChatInfo) {
        this.groupChatInfo = groupChatInfo;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderDisplayId() {
        return orderDisplayId;
    }

    public void setOrderDisPlayId(String orderDisplayId) {
        this.orderDisplayId = orderDisplayId;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }
}
