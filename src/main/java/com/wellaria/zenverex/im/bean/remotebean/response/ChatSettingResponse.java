package com.wellaria.zenverex.im.bean.remotebean.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The settings of one chat (auto reply, blocking ...), one detail a setting, and whether the user
 * allowed auto replies (1) or not (0).
 */
@Keep
public class ChatSettingResponse {
    @SerializedName("detailList")
    private List<ChatSettingDetail> detailList;
    @SerializedName("isImAutoReplyAuthorized")
    private int isImAutoReplyAuthorized;

    public List<ChatSettingDetail> getDetailList() {
        return detailList;
    }

    public int getIsImAutoReplyAuthorized() {
        return isImAutoReplyAuthorized;
    }

    public void setIsImAutoReplyAuthorized(int isImAutoReplyAuthorized) {
        this.isImAutoReplyAuthorized = isImAutoReplyAuthorized;
    }
}
