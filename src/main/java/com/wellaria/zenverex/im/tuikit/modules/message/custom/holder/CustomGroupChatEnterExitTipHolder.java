/*
 * Shows a plain system tip, with no button, about a member entering or leaving a group chat;
 * CustomMsgHolderFactory routes both types 5 and 6 here. Like the enter-group card, it shows
 * msg4Self when the current account's decrypted IM id equals Ext.beExecutedImId and msg4Other
 * otherwise. Unlike the card holders, it leaves the container background unchanged.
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
import com.wellaria.zenverex.im.bean.remotebean.response.AccountInfo;
import com.wellaria.zenverex.im.encrypt.AESUtils;
import com.wellaria.zenverex.im.net.AccountInfoStore;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wellaria.zenverex.im.utils.GsonUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Objects;

public class CustomGroupChatEnterExitTipHolder extends AbsCustomMsgHolder {

    public CustomGroupChatEnterExitTipHolder(Context context) {
        super(context);
    }
    @Override
    public void onBindHolderView(View rootView, ViewGroup container, MessageInfo messageInfo) throws JsonSyntaxException {
        AppMethodBeat.i(4824958);
        String jsonString = parseCustomMsgData(messageInfo);
        JsonObject jsonObject = GsonUtils.fromJson(jsonString, JsonObject.class);

        String msg4Self = "";
        String msg4Other = "";
        String beExecutedImId = "";
        String content = "";
        boolean isExecutor = false;
        // Without "Ext" the content stays empty and the tip shows no text.
        if (jsonObject.has("Ext")){
            JsonObject jsonExt = jsonObject.get("Ext").getAsJsonObject();
            if (jsonExt.has("msg4Self")){
                msg4Self = jsonExt.get("msg4Self").getAsString();
            }
            if (jsonExt.has("msg4Other")){
                msg4Other = jsonExt.get("msg4Other").getAsString();
            }
            if (jsonExt.has("beExecutedImId")){
                beExecutedImId = jsonExt.get("beExecutedImId").getAsString();
            }
            // A missing account or a different id leaves isExecutor false; e.g. beExecutedImId
            // "u3" viewed by account "u9" shows msg4Other.
            AccountInfo accountInfo = AccountInfoStore.getInstance().getMyAccountInfo();
            if (accountInfo != null
                && Objects.equals(beExecutedImId, AESUtils.decryptImId(accountInfo.getImId()))){
                isExecutor = true;
            }
            //被拉入群聊人是自己，显示msg4Self
            if (isExecutor){
                content = msg4Self;
            }else {//被拉群聊的不是自己，显示msg4Other
                content = msg4Other;
            }
        }

        // Inflated with the container's context and placed at index 0, ahead of existing children.
        View childView = LayoutInflater.from(container.getContext()).inflate(R.layout.im_message_content_custom_system_tip, container, false);
        container.addView(childView, 0);
        final TextView btChatText = container.findViewById(R.id.chat_tips_tv);
        btChatText.setText(content);
        AppMethodBeat.o(4824958);
    }
}
