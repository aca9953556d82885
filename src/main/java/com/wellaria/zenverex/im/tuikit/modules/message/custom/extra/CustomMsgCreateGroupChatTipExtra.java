/*
 * Returns customData's content field as the summary and ignores data; unlike the create-group
 * builder, an absent field gives an empty string.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.extra;

import android.content.Context;

import com.google.gson.JsonObject;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class CustomMsgCreateGroupChatTipExtra extends AbsCustomMsgExtra {
    public CustomMsgCreateGroupChatTipExtra(Context context) {
        super(context);
    }

    @Override
    public String createExtra(String data, JsonObject customData) {
        AppMethodBeat.i(4803028);
        String content = "";
        // customData must be non-null, and a present content must be a JSON primitive for
        // getAsString to succeed.
        if (customData.has("content")) {
            content = customData.get("content").getAsString();
        }
        AppMethodBeat.o(4803028);
        return content;
    }
}
