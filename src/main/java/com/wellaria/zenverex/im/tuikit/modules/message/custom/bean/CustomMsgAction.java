package com.wellaria.zenverex.im.tuikit.modules.message.custom.bean;

import androidx.annotation.Keep;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * A button or click area of a custom message card: its name, the area it covers (1: the whole
 * card), its parameters handed to the host on a click, and its layout, button type, style and
 * whether it can be clicked.
 */
@Keep
public class CustomMsgAction {
    @SerializedName("name")
    private String name;

    @SerializedName("area")
    private int area;

    @SerializedName("param")
    private JsonObject param;

    @SerializedName("layout")
    private int layout;

    @SerializedName("buttonType")
    private int buttonType;

    @SerializedName("style")
    private int style;

    @SerializedName("clickEnable")
    private boolean clickEnable = true;

    /** Where a tap leads: "ImServer" (a server action) or "ExpectTimeList" (the time choice). */
    @SerializedName("nextPage")
    private String nextPage;

    public String getNextPage() {
        return nextPage;
    }

    public String getName() {
        return name;
    }

    public int getArea() {
        return area;
    }

    public JsonObject getParam() {
        return param;
    }

    public int getLayout() {
        return layout;
    }

    public int getButtonType() {
        return buttonType;
    }

    public int getStyle() {
        return style;
    }

    public boolean isClickEnable() {
        return clickEnable;
    }
}
