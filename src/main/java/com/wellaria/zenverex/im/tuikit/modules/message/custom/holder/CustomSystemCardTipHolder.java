/*
 * Renders a plain one-line system tip with no card background. It parses the custom JSON into text
 * items, and for each item whose id list contains the logged-in IM user it writes that item's
 * first text string into the tip view. If several items match, the last one's text remains. If
 * none match, the layout is still added with its text unchanged.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgBean;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgItem;
import com.wellaria.zenverex.im.utils.GsonUtils;
import com.tencent.imsdk.v2.V2TIMManager;

import java.lang.reflect.Type;
import java.util.List;

public class CustomSystemCardTipHolder extends AbsCustomMsgHolder {
    public CustomSystemCardTipHolder(Context context) {
        super(context);
    }

    @Override
    public void onBindHolderView(View baseViewRoot, ViewGroup container, MessageInfo messageInfo) throws JsonSyntaxException {
        String data = parseCustomMsgData(messageInfo);
        // Resource 0 removes the container background, so the tip sits directly on the chat
        // surface.
        container.setBackgroundResource(0);
        View contentView = mInflater.inflate(R.layout.im_message_content_custom_system_tip, container, false);
        TextView chatTips = contentView.findViewById(R.id.chat_tips_tv);

        Type type = new TypeToken<CustomMsgBean<CustomMsgItem>>() {
        }.getType();
        CustomMsgBean<CustomMsgItem> customBean = GsonUtils.fromJson(data, type);
        if (null != customBean && customBean.getCustomMsgExt() != null && customBean.getCustomMsgExt().getCustomMsgItems() != null
                && customBean.getCustomMsgExt().getCustomMsgItems().size() > 0) {
            List<CustomMsgItem> msgItems = customBean.getCustomMsgExt().getCustomMsgItems();
            for (CustomMsgItem item : msgItems) {
                List<String> imIds = item.getImIds();
                if (imIds != null && imIds.contains(V2TIMManager.getInstance().getLoginUser())) {
                    List<String> text = item.getText();
                    // Only the first string of the text list is used; an item with a null or empty
                    // list leaves the earlier text in place.
                    if (text != null && text.size() > 0) {
                        chatTips.setText(text.get(0));
                    }
                }
            }
        }

        container.addView(contentView, 0);
    }
}
