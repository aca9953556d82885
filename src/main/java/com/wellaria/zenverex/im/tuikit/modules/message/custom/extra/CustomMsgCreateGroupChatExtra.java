/*
 * Returns customData's content field as the summary and never reads data; when the field is absent
 * the result is null.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.extra;

import android.content.Context;

import com.google.gson.JsonObject;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class CustomMsgCreateGroupChatExtra extends AbsCustomMsgExtra {
    public CustomMsgCreateGroupChatExtra(Context context) {
        super(context);
    }

    @Override
    public String createExtra(String data, JsonObject customData) {
        AppMethodBeat.i(4555756);
        String content = null;
        // customData must be non-null, and a present content must be a JSON primitive or
        // getAsString throws.
        if (customData.has("content")) {
            content = customData.get("content").getAsString();
        }
        AppMethodBeat.o(4555756);
        return content;
    }
}
