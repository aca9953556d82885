/*
 * Chooses which holder renders a system card for the logged-in user and delegates the bind to it.
 * The custom data is parsed into a CustomMsgBean of CustomMsgItem. The first item whose imIds
 * contain the V2TIMManager login user decides the holder. Theme 0 gives
 * CustomSystemCardNoticeHolder, and every other theme gives CustomSystemCardTipHolder.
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

public class CustomSystemCardHolder extends AbsCustomMsgHolder {

    public CustomSystemCardHolder(Context context) {
        super(context);
    }

    @Override
    public void onBindHolderView(View holderView, ViewGroup contentView, MessageInfo messageInfo) throws JsonSyntaxException {
        AppMethodBeat.i(4576551);
        String data = parseCustomMsgData(messageInfo);
        CustomMsgBean<CustomMsgItem> customMsgBean = GsonUtils.fromJson(
                data,
                new TypeToken<CustomMsgBean<CustomMsgItem>>() {
                }.getType());
        // A null bean, a missing ext, or a null or empty item list returns without binding
        // anything, so contentView is left as it was.
        if (customMsgBean != null && customMsgBean.getCustomMsgExt() != null) {
            List<CustomMsgItem> customMsgItems = customMsgBean.getCustomMsgExt().getCustomMsgItems();
            if (customMsgItems != null && customMsgItems.size() > 0) {
                AbsCustomMsgHolder holder = null;
                for (CustomMsgItem customMsgItem : customMsgItems) {
                    List<String> imIds = customMsgItem.getImIds();
                    String currentLoginUser = V2TIMManager.getInstance().getLoginUser();
                    if (imIds != null && imIds.contains(currentLoginUser)) {
                        if (customMsgItem.getTheme() == 0) {
                            holder = new CustomSystemCardNoticeHolder(mContext);
                        } else {
                            holder = new CustomSystemCardTipHolder(mContext);
                        }
                        // The break stops the scan at the first matching item. Later items that
                        // also list the user are ignored.
                        break;
                    }
                }
                // The delegate is created fresh for each bind and is handed this holder's listener
                // before onBindView, so action clicks in the card it builds reach the same
                // callback.
                if (holder != null) {
                    holder.setHolderListener(holderListener);
                    holder.onBindView(holderView, contentView, messageInfo);
                }
            }
        }
        AppMethodBeat.o(4576551);
    }


}
