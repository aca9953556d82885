/*
 * Fallback builder that ignores both inputs and always returns one fixed Chinese prompt asking the
 * user to upgrade the app.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.extra;

import android.content.Context;

import com.google.gson.JsonObject;

public class DefaultCustomMsgExtra extends AbsCustomMsgExtra {
    public DefaultCustomMsgExtra(Context context) {
        super(context);
    }

    @Override
    public String createExtra(String data, JsonObject customData) {
        return "当前版本不支持查看该消息，请升级至最新版本";
    }
}
