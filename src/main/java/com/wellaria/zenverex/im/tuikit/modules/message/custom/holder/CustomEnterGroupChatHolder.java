/*
 * Renders an "enter group chat" card whose text depends on who is viewing it and whose button
 * opens the group named in the payload. From "Ext" it reads groupId, msg4Self, msg4Other and
 * beExecutedImId. It then compares beExecutedImId with the current account's IM id after
 * AESUtils.decryptImId: a match shows msg4Self, anything else shows msg4Other. The button forwards
 * the group id to the holder listener's enterGroupChat, but only when that id is not empty.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.bean.remotebean.response.AccountInfo;
import com.wellaria.zenverex.im.encrypt.AESUtils;
import com.wellaria.zenverex.im.net.AccountInfoStore;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomHolderContract;
import com.wellaria.zenverex.im.utils.GsonUtils;
import com.wellaria.zenverex.im.utils.HllChatLogUtil;
import com.wellaria.zenverex.im.utils.HllImToast;
import com.wellaria.zenverex.im.utils.NoDoubleClickListener;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Objects;

public class CustomEnterGroupChatHolder extends AbsCustomMsgHolder {

    public CustomEnterGroupChatHolder(Context context) {
        super(context);
    }

    @Override
    public void onBindHolderView(View rootView, ViewGroup container, MessageInfo messageInfo) throws JsonSyntaxException {
        AppMethodBeat.i(956514882);
        //4--进入群聊
        String jsonString = parseCustomMsgData(messageInfo);

        container.setBackgroundResource(R.drawable.im_shape_rounded_white_nostroke_8dp);
        JsonObject jsonObject = GsonUtils.fromJson(jsonString, JsonObject.class);

        // Empty defaults mean a payload without "Ext" shows blank text and leaves an empty group
        // id, which the click handler then refuses.
        String content = "";
        String groupId = "";
        String msg4Self = "";
        String msg4Other = "";
        String beExecutedImId = "";
        boolean isExecutor = false;
        if (jsonObject.has("Ext")){
            JsonObject jsonExt = jsonObject.get("Ext").getAsJsonObject();
            if (jsonExt.has("groupId")){
                groupId = jsonExt.get("groupId").getAsString();
            }
            if (jsonExt.has("msg4Self")){
                msg4Self = jsonExt.get("msg4Self").getAsString();
            }
            if (jsonExt.has("msg4Other")){
                msg4Other = jsonExt.get("msg4Other").getAsString();
            }
            if (jsonExt.has("beExecutedImId")){
                beExecutedImId = jsonExt.get("beExecutedImId").getAsString();
            }
            // With no stored account, isExecutor stays false and msg4Other is chosen.
            // Objects.equals also accepts a null decrypted id: beExecutedImId "u7" against
            // decrypted "u7" selects msg4Self, while "u7" against null selects msg4Other.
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

        // Final copy so the anonymous click listener can capture the id.
        final String finalGroupChatId = groupId;
        View childView = LayoutInflater.from(container.getContext()).inflate(R.layout.im_message_content_enter_group_chat, container, false);
        container.addView(childView, 0);
        final TextView btChatText = container.findViewById(R.id.chat_tips_content_tv);
        btChatText.setText(content);

        View button = container.findViewById(R.id.bt_enter_group_chat);
        button.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                AppMethodBeat.i(1383324776);
                // An empty id is logged and shown as a short toast, and the method returns before
                // the listener is reached; the o call ahead of the return keeps the AppMethodBeat
                // pair balanced.
                if (TextUtils.isEmpty(finalGroupChatId)){
                    String logInfo = "进入群里卡片群聊id为空";
                    HllChatLogUtil.printLog(logInfo);
                    HllImToast.showToast(mContext, "群聊id为空", Toast.LENGTH_SHORT);
                    AppMethodBeat.o(1383324776);
                    return;
                }
                // Local copy so the null check and the call use the same listener.
                CustomHolderContract.HolderListener listener = holderListener;
                if (null != listener) {
                    listener.enterGroupChat(finalGroupChatId);
                }
                AppMethodBeat.o(1383324776);
            }
        });
        AppMethodBeat.o(956514882);
    }
}
