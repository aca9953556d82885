/*
 * Builds the summary for privacy-number dial messages from the raw data JSON, while customData is
 * not used. It parses data into a CustomMsgBean of CustomMsgItem and walks the items in order. It
 * returns the first non-empty profiles whose item lists the current IM login user, and null when
 * nothing matches.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.extra;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgBean;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgItem;
import com.wellaria.zenverex.im.utils.GsonUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.lang.reflect.Type;
import java.util.List;

public class CustomPrivacyNumberDialExtra extends AbsCustomMsgExtra {
    public CustomPrivacyNumberDialExtra(Context context) {
        super(context);
    }

    @Override
    public String createExtra(String data, JsonObject customData) {
        AppMethodBeat.i(4492726);
        String gsonData = null;
        CustomMsgBean<CustomMsgItem> msgBean;
        Type type = new TypeToken<CustomMsgBean<CustomMsgItem>>() {
        }.getType();
        msgBean = GsonUtils.fromJson(data, type);
        // A null bean or a null ext ends the lookup with null. An empty item list loops zero times
        // and also yields null.
        if (msgBean != null && msgBean.getCustomMsgExt() != null) {
            List<CustomMsgItem> customMsgItems = msgBean.getCustomMsgExt().getCustomMsgItems();
            if (customMsgItems != null) {
                for (CustomMsgItem customMsgItem : customMsgItems) {
                    List<String> imIds = customMsgItem.getImIds();
                    if (imIds != null && imIds.contains(V2TIMManager.getInstance().getLoginUser())) {
                        // A matching item with empty profiles does not end the search. For
                        // example, [{imIds:[me], profiles:""}, {imIds:[me], profiles:"q"}] returns
                        // "q".
                        if (TextUtils.isEmpty(customMsgItem.getProfiles())) continue;
                        gsonData = customMsgItem.getProfiles();
                        AppMethodBeat.o(4492726);
                        return gsonData;
                    }
                }
            }
        }
        AppMethodBeat.o(4492726);
        return null;

    }

}
