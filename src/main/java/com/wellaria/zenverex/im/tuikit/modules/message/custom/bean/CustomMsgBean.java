package com.wellaria.zenverex.im.tuikit.modules.message.custom.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * A custom message's JSON: its type ("msg_type", IMConstants.CustomConstants) and its extension
 * ("Ext"), whose items are of type T.
 */
@Keep
public class CustomMsgBean<T> {
    @SerializedName("msg_type")
    private int msgType;

    @SerializedName("Ext")
    private CustomMsgExt<T> customMsgExt;

    public int getMsgType() {
        return msgType;
    }

    public CustomMsgExt<T> getCustomMsgExt() {
        return customMsgExt;
    }
}
