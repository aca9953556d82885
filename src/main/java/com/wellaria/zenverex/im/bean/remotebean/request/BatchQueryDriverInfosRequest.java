/*
 * Request body for the batch driver-info query, carrying the business type, the user id and the
 * group ids to look up.
 */
package com.wellaria.zenverex.im.bean.remotebean.request;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class BatchQueryDriverInfosRequest {

    /**
     * bizType and userId default to empty strings, while groupIdList stays null until it is set.
     */
    public String bizType = "";

    public String userId = "";

    public List<String> groupIdList;



    public String getBizType() {
        return bizType;
    }

    public List<String> getGroupIdList() {
        return groupIdList;
    }

    public String getUserId() {
        return userId;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setGroupIdList(List<String> groupIdList) {
        this.groupIdList = groupIdList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
