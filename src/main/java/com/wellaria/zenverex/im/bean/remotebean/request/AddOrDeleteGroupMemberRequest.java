/*
 * Holds the fields of a call that adds members to or removes them from an order's group chat, each
 * filled through a setter and never read back in this class; Keep stops the shrinker from renaming
 * the fields, so their names stay as written.
 */
package com.wellaria.zenverex.im.bean.remotebean.request;

import androidx.annotation.Keep;
import com.wellaria.zenverex.im.bean.remotebean.response.SimpleMemberInfo;
import java.util.List;

/**
 * Adds members to or removes them from an order's group chat.
 */
@Keep
public class AddOrDeleteGroupMemberRequest {
    private String groupId;
    /**
     * Each member is reduced to its list of order roles; nothing here copies, checks or empties
     * the list.
     */
    private List<SimpleMemberInfo> memberList;
    private String orderId;
    private String bizType;
    private String userId;

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setMemberList(List<SimpleMemberInfo> memberList) {
        this.memberList = memberList;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
