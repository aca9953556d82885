/*
 * Returns customData's content field as the warm-tip summary and ignores data.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.extra;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class CustomMsgWarmTipExtra extends AbsCustomMsgExtra {
    public CustomMsgWarmTipExtra(Context context) {
        super(context);
    }

    @Override
    public String createExtra(String data, JsonObject customData) {
        AppMethodBeat.i(236388092);
        String content = null;
        if (customData.has("content")) {
            content = customData.get("content").getAsString();
        }

        // An absent or empty content is replaced with a fixed Chinese reminder, so a successful
        // call never returns null or an empty string.
        if (TextUtils.isEmpty(content)) {
            content = "示例货运提醒您，请提前备好货物，如遇私下加价议价行为，请及时投诉，平台将严肃处理。";
        }
        AppMethodBeat.o(236388092);
        return content;
    }
}
