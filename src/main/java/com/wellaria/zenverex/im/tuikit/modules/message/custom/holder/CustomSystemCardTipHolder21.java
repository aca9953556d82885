/*
 * Renders a system tip line with styled, clickable text instead of plain text. It reads style
 * items from the custom JSON, and for each item addressed to the logged-in IM user it turns the
 * first content entry into a styled span and shows it. Span clicks go to holderListener with area
 * 0. The card-style holder uses this class for items whose theme is not 0, and the view is added
 * even when nothing matched.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.holder;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.holder.util.MsgTextStyleUtil;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgBean;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgStyleItem;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgStyleText;
import com.wellaria.zenverex.im.utils.GsonUtils;
import com.tencent.imsdk.v2.V2TIMManager;

import java.lang.reflect.Type;
import java.util.List;

public class CustomSystemCardTipHolder21 extends AbsCustomMsgHolder {
    public CustomSystemCardTipHolder21(Context context) {
        super(context);
    }

    @Override
    public void onBindHolderView(View baseViewRoot, ViewGroup container, final MessageInfo messageInfo) throws JsonSyntaxException {
        String data = parseCustomMsgData(messageInfo);
        // Resource 0 clears the background so the tip is not drawn as a card.
        container.setBackgroundResource(0);
        View contentView = mInflater.inflate(R.layout.im_message_content_custom_system_tip, container, false);
        TextView chatTips = contentView.findViewById(R.id.chat_tips_tv);

        Type type = new TypeToken<CustomMsgBean<CustomMsgStyleItem>>() {
        }.getType();
        CustomMsgBean<CustomMsgStyleItem> customBean = GsonUtils.fromJson(data, type);
        if (null != customBean && customBean.getCustomMsgExt() != null && customBean.getCustomMsgExt().getCustomMsgItems() != null
                && customBean.getCustomMsgExt().getCustomMsgItems().size() > 0) {
            List<CustomMsgStyleItem> msgItems = customBean.getCustomMsgExt().getCustomMsgItems();
            for (CustomMsgStyleItem item : msgItems) {
                List<String> imIds = item.getImIds();
                if (imIds != null && imIds.contains(V2TIMManager.getInstance().getLoginUser())) {
                    List<CustomMsgStyleText> content = item.getContent();
                    // Only content index 0 is rendered and further entries are ignored; a later
                    // matching item overwrites the text set by an earlier one.
                    if (content != null && content.size() > 0) {
                        CustomMsgStyleText customMsgStyleText = content.get(0);
                        chatTips.setText(MsgTextStyleUtil.getColorSpan(customMsgStyleText.getText(), customMsgStyleText.getStyles(), new MsgTextStyleUtil.SpanClick() {
                            @Override
                            public void onClickSpan(JsonObject jsonObject) {
                                if (holderListener != null) {
                                    holderListener.onActionClick(messageInfo, jsonObject, 0);
                                }
                            }
                        }));
                        // Without LinkMovementMethod, taps on the clickable spans in the tip would
                        // not reach their click handlers.
                        chatTips.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }
            }
        }
        container.addView(contentView, 0);
    }
}
