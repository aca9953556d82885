/*
 * Builds the summary for notice-tip messages. It parses the raw data string, ignoring customData,
 * into a CustomMsgBean of CustomMsgNoticeTipItem. It returns the profiles of the first item that
 * lists the current IM login user in imIds and has non-empty profiles. If parsing yields nothing,
 * the ext or item list is missing or empty, or no item matches, the result is null.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.extra;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgBean;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgExt;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgNoticeTipItem;
import com.wellaria.zenverex.im.utils.GsonUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.lang.reflect.Type;
import java.util.List;

public class CustomMsgNoticeTipExtra extends AbsCustomMsgExtra {
    public CustomMsgNoticeTipExtra(Context context) {
        super(context);
    }

    @Override
    public String createExtra(String data, JsonObject customData) {
        AppMethodBeat.i(4773886);
        String gsonData = null;
        CustomMsgBean<CustomMsgNoticeTipItem> msgBean;
        // The TypeToken captures the full generic type so Gson builds CustomMsgNoticeTipItem
        // objects for the items list.
        Type type = new TypeToken<CustomMsgBean<CustomMsgNoticeTipItem>>() {
        }.getType();
        msgBean = GsonUtils.fromJson(data, type);
        if (msgBean != null && msgBean.getCustomMsgExt() != null) {
            CustomMsgExt<CustomMsgNoticeTipItem> customMsgExt = msgBean.getCustomMsgExt();
            if (customMsgExt.getCustomMsgItems() != null && customMsgExt.getCustomMsgItems().size() > 0) {
                for (CustomMsgNoticeTipItem customMsgNoticeTipItem : customMsgExt.getCustomMsgItems()) {
                    List<String> imIds = customMsgNoticeTipItem.getImIds();
                    // The login user is fetched from V2TIMManager on each iteration. An item with
                    // a null imIds list is skipped. For example, items [{imIds:[x]}, {imIds:[me],
                    // profiles:"t"}] return "t" from the second item.
                    if (imIds != null && imIds.contains(V2TIMManager.getInstance().getLoginUser())) {
                        if (!TextUtils.isEmpty(customMsgNoticeTipItem.getProfiles())) {
                            gsonData = customMsgNoticeTipItem.getProfiles();
                            AppMethodBeat.o(4773886);
                            return gsonData;
                        }
                    }
                }
            }
        }
        AppMethodBeat.o(4773886);
        return null;
    }
}
