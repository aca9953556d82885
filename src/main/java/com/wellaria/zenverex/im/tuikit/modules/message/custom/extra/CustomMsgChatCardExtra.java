/*
 * Builds the summary for chat-card style messages by parsing the raw data JSON, not customData,
 * into a CustomMsgBean of CustomMsgItem. It then scans the items for one whose imIds include the
 * current IM login user. The first such item with non-empty profiles supplies the result. Data
 * that does not parse, no items, or no matching item all yield null.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.extra;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgBean;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgExt;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgItem;
import com.wellaria.zenverex.im.utils.GsonUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.lang.reflect.Type;
import java.util.List;

public class CustomMsgChatCardExtra extends AbsCustomMsgExtra {
    public CustomMsgChatCardExtra(Context context) {
        super(context);
    }

    @Override
    public String createExtra(String data, JsonObject customData) {
        AppMethodBeat.i(4805218);
        String gsonData = null;
        CustomMsgBean<CustomMsgItem> msgBean;
        // The anonymous TypeToken subclass keeps the generic item type, so Gson fills the list
        // with CustomMsgItem objects rather than generic maps.
        Type type = new TypeToken<CustomMsgBean<CustomMsgItem>>() {
        }.getType();
        msgBean = GsonUtils.fromJson(data, type);
        if (msgBean != null && msgBean.getCustomMsgExt() != null) {
            CustomMsgExt<CustomMsgItem> customMsgExt = msgBean.getCustomMsgExt();
            if (customMsgExt.getCustomMsgItems() != null && customMsgExt.getCustomMsgItems().size() > 0) {
                for (CustomMsgItem customMsgItem : customMsgExt.getCustomMsgItems()) {
                    List<String> imIds = customMsgItem.getImIds();
                    // Items are checked in list order. For example, [{imIds:[me], profiles:""},
                    // {imIds:[me], profiles:"p"}] skips the first item because its profiles are
                    // empty and returns "p".
                    if (imIds != null && imIds.contains(V2TIMManager.getInstance().getLoginUser())) {
                        if (!TextUtils.isEmpty(customMsgItem.getProfiles())) {
                            gsonData = customMsgItem.getProfiles();
                            AppMethodBeat.o(4805218);
                            return gsonData;
                        }
                    }
                }
            }
        }
        AppMethodBeat.o(4805218);
        return null;
    }
}
