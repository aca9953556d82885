package com.wellaria.zenverex.im.tuikit.modules.message.custom.bean;

import androidx.annotation.Keep;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * A clickable part of a notice tip: the pattern it matches in the text, its colour and the action
 * handed to the host when it is clicked.
 */
@Keep
public class CustomMsgNoticeTipStyle {
    @SerializedName("pattern")
    private String pattern;

    @SerializedName("color")
    private String color;

    @SerializedName("action")
    private JsonObject action;

    public String getPattern() {
        return pattern;
    }

    public String getColor() {
        return color;
    }

    public JsonObject getAction() {
        return action;
    }
}
