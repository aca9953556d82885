/*
 * Turns a custom chat message into a card with a text line and a start-group-chat button. The
 * payload is parsed as JSON. Its top-level "content" string becomes the card text. The "orderId"
 * and "orderDisplayId" values under "Ext" are packed into a SimpleOrderInfo, which the button
 * hands to the holder listener's createGroupChat. Each AppMethodBeat.i call is matched by an o
 * call with the same number before the method exits.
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
import com.wellaria.zenverex.im.bean.SimpleOrderInfo;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomHolderContract;
import com.wellaria.zenverex.im.utils.GsonUtils;
import com.wellaria.zenverex.im.utils.NoDoubleClickListener;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class CustomCreateGroupChatHolder extends AbsCustomMsgHolder {

    public CustomCreateGroupChatHolder(Context context) {
        super(context);
    }

    @Override
    public void onBindHolderView(View rootView, ViewGroup container, MessageInfo messageInfo) throws JsonSyntaxException {
        AppMethodBeat.i(4477613);
        //自定义消息，3--开启群聊
        String billBeanString = parseCustomMsgData(messageInfo);
        container.setBackgroundResource(R.drawable.im_shape_rounded_white_nostroke_8dp);
        JsonObject jsonObject = GsonUtils.fromJson(billBeanString, JsonObject.class);

        // Stays null when the payload has no "content" key, so the text view is given null rather
        // than a string.
        String content = null;
        if (jsonObject.has("content")){
            content = jsonObject.get("content").getAsString();
        }
        String orderUuid;
        String orderDisplayId;

        // Built before the "Ext" check and declared final so the click listener can capture it;
        // when "Ext" is absent its order fields are never set.
        final SimpleOrderInfo simpleOrderInfo = new SimpleOrderInfo();
        if (jsonObject.has("Ext")){
            JsonObject jsonExt = jsonObject.get("Ext").getAsJsonObject();
            if (jsonExt.has("orderId")){
                // A missing key gives an empty string rather than null; e.g. Ext
                // {"orderDisplayId":"A1"} yields uuid "" and display id "A1".
                orderUuid = jsonExt.get("orderId").getAsString();
            }else {
                orderUuid = "";
            }
            if (jsonExt.has("orderDisplayId")){
                orderDisplayId = jsonExt.get("orderDisplayId").getAsString();
            }else {
                orderDisplayId = "";
            }
            simpleOrderInfo.setOrderUuid(orderUuid);
            simpleOrderInfo.setOrderDisplayId(orderDisplayId);
        }


        View childView = LayoutInflater.from(container.getContext()).inflate(R.layout.im_message_content_start_group_chat, container, false);
        // Index 0 places the card ahead of any children the container already holds.
        container.addView(childView, 0);
        TextView btChatText = container.findViewById(R.id.tv_start_group_chat);
        btChatText.setText(content);

        View button = container.findViewById(R.id.bt_start_group_chat);
        button.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                AppMethodBeat.i(1660035);
                // Read into a local so the null check and the call see the same listener
                // reference.
                CustomHolderContract.HolderListener listener = holderListener;
                if (null != listener) {
                    listener.createGroupChat(simpleOrderInfo);
                }
                AppMethodBeat.o(1660035);
            }
        });
        AppMethodBeat.o(4477613);
    }
}
