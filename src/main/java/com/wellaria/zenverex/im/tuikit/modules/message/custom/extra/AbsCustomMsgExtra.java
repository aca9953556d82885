/*
 * Base for builders that turn one custom message into summary text from its raw JSON string and
 * parsed JsonObject, keeping the construction Context.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.extra;

import android.content.Context;

import com.google.gson.JsonObject;

public abstract class AbsCustomMsgExtra {

    protected Context mContext;

    public AbsCustomMsgExtra(Context context) {
        this.mContext = context;
    }

    /**
     *  根据不同的场景提供相应的消息摘要
     */
    public abstract String createExtra(String data, JsonObject customData);
}
