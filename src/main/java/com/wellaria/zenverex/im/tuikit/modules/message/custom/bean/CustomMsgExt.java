package com.wellaria.zenverex.im.tuikit.modules.message.custom.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A custom message's extension ("Ext"): its items ("content"), one per audience, each naming the
 * im ids it is for.
 */
@Keep
public class CustomMsgExt<T> {
    @SerializedName("content")
    private List<T> customMsgItems;

    public List<T> getCustomMsgItems() {
        return customMsgItems;
    }
}
