/*
 * Carries the order and its group chat to dismiss, with the acting user's id and bizType, all set
 * through setters only. Its fields match those of AddOrDeleteGroupMemberRequest.
 */
package com.wellaria.zenverex.im.bean.remotebean.request;

import androidx.annotation.Keep;
import com.wellaria.zenverex.im.bean.remotebean.response.SimpleMemberInfo;
import java.util.List;

/**
 * Dismisses an order's group chat.
 */
@Keep
public class DismissGroupChatRequest {
    private String bizType;
    private String orderId;
    private String userId;
    private String groupId;
    /**
     * Members sent along with the dismissal, each given only as its list of roles.
     */
    private List<SimpleMemberInfo> memberList;

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setMemberList(List<SimpleMemberInfo> memberList) {
        this.memberList = memberList;
    }
}
