/*
 * Renders a text-only strip: the payload's top-level "content" string is shown on a rounded dark
 * background, in the color_A6000000 resource color.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wellaria.zenverex.im.utils.GsonUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class CustomGroupChatTipHolder extends AbsCustomMsgHolder {

    public CustomGroupChatTipHolder(Context context) {
        super(context);
    }

    @Override
    public void onBindHolderView(View rootView, ViewGroup container, MessageInfo messageInfo) throws JsonSyntaxException {
        AppMethodBeat.i(1651781031);
        //自定义消息，8 - 带文字小灰条纯文本样式消息
        String billBeanString = parseCustomMsgData(messageInfo);
        container.setBackgroundResource(R.drawable.im_shape_rounded_black_4_nostroke_8dp);
        JsonObject jsonObject = GsonUtils.fromJson(billBeanString, JsonObject.class);

        // Empty default, so a payload lacking "content" shows a blank strip.
        String content = "";
        if (jsonObject.has("content")){
            content = jsonObject.get("content").getAsString();
        }

        View childView = LayoutInflater.from(container.getContext()).inflate(R.layout.im_message_content_group_simple_text, container, false);
        // Index 0 puts the strip before any existing children of the container.
        container.addView(childView, 0);
        TextView tvTips = container.findViewById(R.id.tv_chat_simple_tips);

        // Set in code after inflation, so this color overrides whatever text color the layout
        // gives this view.
        tvTips.setTextColor(tvTips.getResources().getColor(R.color.color_A6000000));
        tvTips.setText(content);
        AppMethodBeat.o(1651781031);
    }
}
