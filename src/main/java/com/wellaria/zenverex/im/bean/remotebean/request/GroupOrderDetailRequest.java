package com.wellaria.zenverex.im.bean.remotebean.request;

import androidx.annotation.Keep;

/**
 * Asks for the order that a group chat belongs to.
 */
@Keep
public class GroupOrderDetailRequest {
    private String bizType;
    private String groupId;
    private String userId;

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
