/*
 * Chooses how to render a system card message. It parses the custom JSON, finds the first item
 * addressed to the logged-in IM user, and hands the whole bind to a freshly built holder picked by
 * that item's theme. Nothing is added to the container when no item matches.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgBean;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgStyleItem;
import com.wellaria.zenverex.im.utils.GsonUtils;
import com.tencent.imsdk.v2.V2TIMManager;

import java.lang.reflect.Type;
import java.util.List;

public class CustomSystemCardStyleHolder extends AbsCustomMsgHolder {
    public CustomSystemCardStyleHolder(Context context) {
        super(context);
    }

    @Override
    public void onBindHolderView(View baseViewRoot, ViewGroup container, final MessageInfo messageInfo) throws JsonSyntaxException {
        String data = parseCustomMsgData(messageInfo);
        Type type = new TypeToken<CustomMsgBean<CustomMsgStyleItem>>() {
        }.getType();
        CustomMsgBean<CustomMsgStyleItem> customBean = GsonUtils.fromJson(data, type);
        if (null != customBean && customBean.getCustomMsgExt() != null && customBean.getCustomMsgExt().getCustomMsgItems() != null
                && customBean.getCustomMsgExt().getCustomMsgItems().size() > 0) {
            List<CustomMsgStyleItem> msgItems = customBean.getCustomMsgExt().getCustomMsgItems();
            for (CustomMsgStyleItem item : msgItems) {
                List<String> imIds = item.getImIds();
                // Only the first matching item decides the style; the break stops the loop, so a
                // second match cannot bind a second card.
                if (imIds != null && imIds.contains(V2TIMManager.getInstance().getLoginUser())) {
                    // Theme 0 selects the notice-card holder and any other theme value selects the
                    // styled tip-line holder. The chosen delegate parses the same message data
                    // again and applies its own user filter.
                    AbsCustomMsgHolder msgHolder;
                    // theme 为0新卡片 其他按照原状显示
                    if (item.getTheme() == 0) {
                        msgHolder = new CustomSystemCardNoticeStyleHolder(mContext);
                    } else {
                        msgHolder = new CustomSystemCardTipHolder21(mContext);
                    }
                    // Sharing the listener lets clicks inside the delegate's view reach this
                    // holder's callback.
                    msgHolder.setHolderListener(holderListener);
                    msgHolder.onBindView(baseViewRoot, container, messageInfo);
                    // 只展示第一个匹配当前用户的条目
                    break;
                }
            }
        }
    }
}
