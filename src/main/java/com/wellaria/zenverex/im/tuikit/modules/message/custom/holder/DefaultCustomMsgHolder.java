/*
 * Fallback for custom messages with no matching renderer: shows a white card holding a fixed
 * prompt text and ignores the message data.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonSyntaxException;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;

public class DefaultCustomMsgHolder extends AbsCustomMsgHolder {
    public DefaultCustomMsgHolder(Context context) {
        super(context);
    }

    @Override
    public void onBindHolderView(View baseViewRoot, ViewGroup container, MessageInfo messageInfo) throws JsonSyntaxException {
        container.setBackgroundResource(R.drawable.im_shape_rounded_white_nostroke_8dp);
        // With attachToRoot set to true the inflated layout goes straight into the container,
        // which is why the text view is then looked up through the container.
        mInflater.inflate(R.layout.im_message_content_text_high_version, container, true);
        TextView textView = container.findViewById(R.id.msg_body_tv);
        textView.setText("当前版本不支持查看该消息，请升级至最新版本");
    }
}
