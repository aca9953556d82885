package com.wellaria.zenverex.im.tuikit.modules.message.custom.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One audience's card of a custom message: the im ids it is for, its title, text lines, images,
 * actions, theme and the profiles (JSON text) it carries.
 */
@Keep
public class CustomMsgItem {
    @SerializedName("imIds")
    private List<String> imIds;

    @SerializedName("title")
    private String title;

    @SerializedName("text")
    private List<String> text;

    @SerializedName("images")
    private List<String> images;

    @SerializedName("action")
    private List<CustomMsgAction> actions;

    @SerializedName("theme")
    private int theme;

    @SerializedName("profiles")
    private String profiles;

    public List<String> getImIds() {
        return imIds;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getText() {
        return text;
    }

    public List<String> getImages() {
        return images;
    }

    public List<CustomMsgAction> getActions() {
        return actions;
    }

    public int getTheme() {
        return theme;
    }

    public String getProfiles() {
        return profiles;
    }
}
