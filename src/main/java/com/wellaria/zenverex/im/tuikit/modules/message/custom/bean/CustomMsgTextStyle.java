package com.wellaria.zenverex.im.tuikit.modules.message.custom.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-bound style for the parts of a message text that match pattern: colour, underline, italics,
 * bold and an optional click action.
 */
public class CustomMsgTextStyle {
    @SerializedName("pattern")
    private String pattern;
    @SerializedName("color")
    private String color;
    @SerializedName("underline")
    private boolean underline;
    @SerializedName("italics")
    private boolean italics;
    @SerializedName("bold")
    private boolean bold;
    @SerializedName("action")
    public CustomActionParam action;

    public String getPattern() {
        return pattern;
    }

    public String getColor() {
        return color;
    }

    public boolean isUnderline() {
        return underline;
    }

    public boolean isItalics() {
        return italics;
    }

    public boolean isBold() {
        return bold;
    }
}
