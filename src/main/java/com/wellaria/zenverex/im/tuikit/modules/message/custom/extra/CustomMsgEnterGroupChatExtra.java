/*
 * Chooses the enter-group summary from customData's Ext object. It picks msg4Self when
 * beExecutedImId equals the current account's decrypted imId, and msg4Other in every other case.
 * The data string is not used. Absent Ext or absent text fields keep the corresponding text empty.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.extra;

import android.content.Context;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.im.bean.remotebean.response.AccountInfo;
import com.wellaria.zenverex.im.encrypt.AESUtils;
import com.wellaria.zenverex.im.net.AccountInfoStore;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Objects;

public class CustomMsgEnterGroupChatExtra extends AbsCustomMsgExtra {
    public CustomMsgEnterGroupChatExtra(Context context) {
        super(context);
    }

    @Override
    public String createExtra(String data, JsonObject customData) {
        AppMethodBeat.i(4605440);
        String msg4Self = "";
        String msg4Other = "";
        boolean data4Self = false;
        // A customData without Ext skips all reads and returns the empty msg4Other.
        if (customData.has("Ext")) {
            JsonObject extJsonObject = customData.get("Ext").getAsJsonObject();
            String beExecutedImId = "";
            if (extJsonObject.has("msg4Self")) {
                msg4Self = extJsonObject.get("msg4Self").getAsString();
            }
            if (extJsonObject.has("msg4Other")) {
                msg4Other = extJsonObject.get("msg4Other").getAsString();
            }
            if (extJsonObject.has("beExecutedImId")) {
                beExecutedImId = extJsonObject.get("beExecutedImId").getAsString();
            }
            AccountInfo account = AccountInfoStore.getInstance().getMyAccountInfo();
            // The comparison runs on the decrypted own id. With beExecutedImId "a7" and own id
            // "a7" the self text is shown; with own id "b2" or no stored account the other-party
            // text is shown.
            if (account != null && Objects.equals(beExecutedImId, AESUtils.decryptImId(account.getImId()))) {//表示此自定义消息需要被自己看到
                data4Self = true;
            }
        }
        AppMethodBeat.o(4605440);
        return data4Self ? msg4Self : msg4Other;
    }
}
