/*
 * Collects the asking user, its bizType and the chat ids to look up, each set one at a time.
 * bizType is the only field with a getter, so a caller can read it back after setting it.
 */
package com.wellaria.zenverex.im.bean.remotebean.request;

import androidx.annotation.Keep;
import java.util.List;

/**
 * Asks for the accounts behind several chat ids.
 */
@Keep
public class BatchQueryAccountRequest {
    private String userId;
    private String bizType;
    /**
     * One entry per chat id, kept as given; nothing here removes duplicates.
     */
    private List<String> imIdList;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getBizType() {
        return bizType;
    }

    public void setImIdList(List<String> imIdList) {
        this.imIdList = imIdList;
    }
}
