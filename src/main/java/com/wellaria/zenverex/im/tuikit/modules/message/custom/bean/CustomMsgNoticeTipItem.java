package com.wellaria.zenverex.im.tuikit.modules.message.custom.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One audience's notice tip (message type 15): the im ids it is for, its text lines, the styles
 * of their parts and the profiles (JSON text) it carries.
 */
@Keep
public class CustomMsgNoticeTipItem {
    @SerializedName("imIds")
    private List<String> imIds;

    @SerializedName("text")
    private List<String> text;

    @SerializedName("style")
    private List<CustomMsgNoticeTipStyle> styles;

    @SerializedName("profiles")
    private String profiles;

    public List<String> getImIds() {
        return imIds;
    }

    public List<String> getText() {
        return text;
    }

    public List<CustomMsgNoticeTipStyle> getStyles() {
        return styles;
    }

    public String getProfiles() {
        return profiles;
    }
}
