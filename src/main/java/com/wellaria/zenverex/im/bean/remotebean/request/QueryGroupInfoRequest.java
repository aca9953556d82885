/*
 * Carries a group id with the asking user's id and bizType, set only through setters; with no
 * getters, the values leave the object only through its fields.
 */
package com.wellaria.zenverex.im.bean.remotebean.request;

import androidx.annotation.Keep;

/**
 * Asks for a group chat's info.
 */
@Keep
public class QueryGroupInfoRequest {
    private String userId;
    private String bizType;
    private String groupId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
