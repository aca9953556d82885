/*
 * Shows a notice bubble with a rounded white background and a bold title. Its body comes from the
 * message's text element: a content field is used when the text is JSON with that key, the raw
 * text is used otherwise, and a fixed default notice replaces empty text.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wellaria.zenverex.im.utils.GsonUtils;
import com.tencent.imsdk.v2.V2TIMTextElem;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class MessageWarmTipsHolder extends MessageEmptyHolder {

    protected TextView chat_tips_title_tv, chat_tips_content_tv;

    @Override
    public void initVariableViews() {
        AppMethodBeat.i(4516656);
        chat_tips_title_tv = rootView.findViewById(R.id.chat_tips_title_tv);
        chat_tips_content_tv = rootView.findViewById(R.id.chat_tips_content_tv);
        AppMethodBeat.o(4516656);
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        AppMethodBeat.i(4475876);
        // The base layout runs first, and this holder then sets the background and bold title.
        super.layoutViews(msg, position);
        msgContentFrame.setBackgroundResource(R.drawable.im_shape_rounded_white_nostroke_8dp);
        // Fake bold is set on the paint, so it applies to whatever text the title view shows.
        chat_tips_title_tv.getPaint().setFakeBoldText(true);

        V2TIMTextElem textElem = msg.getTimMessage().getTextElem();
        // With no text element, the content view keeps its current text.
        if (textElem != null) {
            String text = textElem.getText();
            JsonObject jsonObject = GsonUtils.fromJson(text, JsonObject.class);
            // For example, {"content":"x"} shows x, while text with no content key is shown as it
            // is.
            if (jsonObject != null && jsonObject.has("content")) {
                text = jsonObject.get("content").getAsString();
            }
            String content = TextUtils.isEmpty(text) ? "示例物流提醒您，请提前备好货物，如遇私下加价议价行为，请及时投诉，平台将严肃处理。" : text;
            chat_tips_content_tv.setText(content);
        }
        AppMethodBeat.o(4475876);
    }

    public MessageWarmTipsHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.im_message_content_tips;
    }

}
