/*
 * Picks the holder that draws a system card message for the logged-in user, then hands the whole
 * bind to it. The message's custom data is parsed by GsonUtils into a CustomMsgBean of
 * CustomMsgItem. The items are then scanned for the first one whose imIds contain the V2TIMManager
 * login user. Theme 0 selects CustomSystemCardNoticeButtonHolder, and any other theme value
 * selects CustomSystemCardTipHolder.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgBean;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgItem;
import com.wellaria.zenverex.im.utils.GsonUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class CustomSystemCardButtonHolder extends AbsCustomMsgHolder {

    public CustomSystemCardButtonHolder(Context context) {
        super(context);
    }

    @Override
    public void onBindHolderView(View holderView, ViewGroup contentView, MessageInfo messageInfo) throws JsonSyntaxException {
        AppMethodBeat.i(526146710);
        String data = parseCustomMsgData(messageInfo);
        CustomMsgBean<CustomMsgItem> customMsgBean = GsonUtils.fromJson(
                data,
                new TypeToken<CustomMsgBean<CustomMsgItem>>() {
                }.getType());
        // A null bean, a missing ext, or a null or empty item list ends the bind without adding
        // any view.
        if (customMsgBean != null && customMsgBean.getCustomMsgExt() != null) {
            List<CustomMsgItem> customMsgItems = customMsgBean.getCustomMsgExt().getCustomMsgItems();
            if (customMsgItems != null && customMsgItems.size() > 0) {
                AbsCustomMsgHolder holder = null;
                for (CustomMsgItem customMsgItem : customMsgItems) {
                    List<String> imIds = customMsgItem.getImIds();
                    String currentLoginUser = V2TIMManager.getInstance().getLoginUser();
                    if (imIds != null && imIds.contains(currentLoginUser)) {
                        if (customMsgItem.getTheme() == 0) {
                            holder = new CustomSystemCardNoticeButtonHolder(mContext);
                        } else {
                            holder = new CustomSystemCardTipHolder(mContext);
                        }
                        // Only the first matching item decides the holder. Example: with items
                        // listing [a] and [b, c] and login b, the second item is used.
                        break;
                    }
                }
                // When no item lists the user, nothing is bound. A new delegate is built for each
                // bind and gets this holder's listener before onBindView, so its clicks reach the
                // same callback.
                if (holder != null) {
                    holder.setHolderListener(holderListener);
                    holder.onBindView(holderView, contentView, messageInfo);
                }
            }
        }
        AppMethodBeat.o(526146710);

    }


}
