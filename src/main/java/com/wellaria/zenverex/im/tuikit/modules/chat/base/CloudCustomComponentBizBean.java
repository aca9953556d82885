package com.wellaria.zenverex.im.tuikit.modules.chat.base;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The business part of a message's cloud custom data: the server's id of the message, which a
 * card's action names when it is triggered.
 */
@Keep
public class CloudCustomComponentBizBean implements Serializable {
    @SerializedName("msgId")
    private String msgId;

    public String getMsgId() {
        return msgId;
    }
}
