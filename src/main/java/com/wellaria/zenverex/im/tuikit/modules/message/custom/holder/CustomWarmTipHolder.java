/*
 * Shows a warm-reminder card whose text comes from the "content" field of the message's custom
 * JSON. It falls back to a fixed built-in reminder when that field is missing, null or empty.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wellaria.zenverex.im.utils.GsonUtils;

public class CustomWarmTipHolder extends AbsCustomMsgHolder {
    public CustomWarmTipHolder(Context context) {
        super(context);
    }

    @Override
    public void onBindHolderView(View baseViewRoot, ViewGroup container, MessageInfo messageInfo) throws JsonSyntaxException {
        String data = parseCustomMsgData(messageInfo);
        JsonObject customObj = GsonUtils.fromJson(data, JsonObject.class);
        container.setBackgroundResource(R.drawable.im_shape_rounded_white_nostroke_8dp);

        String contentTxt = null;
        // The has and isJsonNull checks together keep getAsString from running on an absent key or
        // a JSON null.
        if (customObj.has("content") && !customObj.get("content").isJsonNull()) {
            contentTxt = customObj.get("content").getAsString();
        }
        // This also covers a payload that carries an empty string.
        if (TextUtils.isEmpty(contentTxt)) {
            contentTxt = "货拉拉提醒您，请提前备好货物，如遇私下加价议价行为，请及时投诉，平台将严肃处理。";
        }
        View contentView = mInflater.inflate(R.layout.im_message_content_warm_tips, container, false);

        // The view is attached before the lookup because findViewById searches the container,
        // which finds the text view only once contentView is its child.
        container.addView(contentView, 0);

        TextView contentTips = container.findViewById(R.id.chat_tips_content_tv);
        contentTips.setText(contentTxt);
    }
}
