package com.wellaria.zenverex.im.tuikit.modules.message.custom.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The bottom part of a styled card (bottom_content): a styled text with its mode, and the actions
 * of which the one carrying an "event" param becomes the bottom button.
 */
@Keep
public class CustomBottomMsgStyleItem {
    @SerializedName("text")
    private String text;

    @SerializedName("style")
    private List<CustomMsgTextStyle> styles;

    @SerializedName("mode")
    private int mode;

    @SerializedName("action")
    private List<CustomMsgAction> actions;

    public String getText() {
        return text;
    }

    public List<CustomMsgTextStyle> getStyles() {
        return styles;
    }

    public int getMode() {
        return mode;
    }

    public List<CustomMsgAction> getActions() {
        return actions;
    }
}
