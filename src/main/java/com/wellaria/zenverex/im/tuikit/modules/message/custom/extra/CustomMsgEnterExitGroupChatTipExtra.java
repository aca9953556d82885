/*
 * Chooses between two texts carried in customData's Ext object. msg4Self is returned when the
 * message names the current account as the affected user, and msg4Other otherwise. The raw data
 * string is never read. A missing Ext object or a missing text field leaves that text as an empty
 * string.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.extra;

import android.content.Context;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.im.bean.remotebean.response.AccountInfo;
import com.wellaria.zenverex.im.encrypt.AESUtils;
import com.wellaria.zenverex.im.net.AccountInfoStore;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Objects;

public class CustomMsgEnterExitGroupChatTipExtra extends AbsCustomMsgExtra {
    public CustomMsgEnterExitGroupChatTipExtra(Context context) {
        super(context);
    }

    @Override
    public String createExtra(String data, JsonObject customData) {
        AppMethodBeat.i(4766665);
        String msg4Self = "";
        String msg4Other = "";
        boolean data4Self = false;
        // With no Ext object neither text is read, so the result is the empty msg4Other.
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
            // The stored imId is passed through AESUtils.decryptImId before the comparison. For
            // example, beExecutedImId "u1" against a decrypted own id "u1" returns msg4Self, while
            // a different id or a null account returns msg4Other.
            if (account != null && Objects.equals(beExecutedImId, AESUtils.decryptImId(account.getImId()))) {//表示此自定义消息需要被自己看到
                data4Self = true;
            }
        }
        AppMethodBeat.o(4766665);
        return data4Self ? msg4Self : msg4Other;
    }
}
