package com.wellaria.zenverex.im.tuikit.modules.message.custom.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A text of a styled card with the styles of its parts (MsgTextStyleUtil), and its mode (1: the
 * warning style).
 */
@Keep
public class CustomMsgStyleText {
    @SerializedName("text")
    private String text;

    @SerializedName("style")
    private List<CustomMsgTextStyle> styles;

    @SerializedName("mode")
    private int mode;

    public String getText() {
        return text;
    }

    public List<CustomMsgTextStyle> getStyles() {
        return styles;
    }

    public int getMode() {
        return mode;
    }
}
