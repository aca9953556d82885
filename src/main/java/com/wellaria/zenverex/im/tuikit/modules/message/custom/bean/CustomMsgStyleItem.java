/*
 * Gson-mapped render data for one custom message: text lines, title, images, actions, IM ids,
 * profiles, theme and a bottom block. @Keep on the class and on every field stops code shrinking
 * from removing or renaming them, which the JSON key mapping depends on.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.bean;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 自定义消息的渲染数据
 */
@Keep
public class CustomMsgStyleItem {


    /**
     * Uses only the first entry of bottom_content and ignores the rest. It returns null when that
     * list is missing or empty, so callers must null-check.
     */
    @Nullable
    public CustomBottomMsgStyleItem getBottomContent() {
        if (bottomContent != null && !bottomContent.isEmpty()) {
            return bottomContent.get(0);
        }
        return null;
    }

    @Nullable
    public List<CustomMsgStyleText> getContent() {
        // Filled from the text_extend key and null when that key is absent.
        return content;
    }


    @Keep
    @SerializedName("gravity")
    private int gravity = 1;

    @Keep
    @SerializedName("images")
    private List<String> images;

    @Keep
    @SerializedName("imIds")
    private List<String> imIds;

    @Keep
    @SerializedName("profiles")
    private String profiles;

    @Keep
    @SerializedName("text_extend")
    private List<CustomMsgStyleText> content;

    @Keep
    @SerializedName("action")
    private List<CustomMsgAction> actions;

    @Keep
    @SerializedName("bottom_content")
    private List<CustomBottomMsgStyleItem> bottomContent;

    @Keep
    @SerializedName("title_extend")
    private CustomMsgStyleText titleExtend;

    /**
     * Stays 0 when the JSON has no theme key.
     */
    @Keep
    @SerializedName("theme")
    private int theme;


    public List<CustomMsgAction> getActions() {
        return actions;
    }

    public int getGravity() {
        return gravity;
    }

    public List<String> getImIds() {
        return imIds;
    }

    public List<String> getImages() {
        return images;
    }


    public String getProfiles() {
        return profiles;
    }

    public int getTheme() {
        return theme;
    }

    public CustomMsgStyleText getTitleExtend() {
        return titleExtend;
    }

}
