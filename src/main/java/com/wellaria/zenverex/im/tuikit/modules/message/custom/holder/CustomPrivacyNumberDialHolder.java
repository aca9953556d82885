/*
 * Renders a dial-status card: a status icon and a text line inside a clickable row. The payload is
 * parsed into a CustomMsgBean of CustomMsgItem. The first item listing the logged-in user supplies
 * the text, the theme and the first action. Tapping the row passes the message id, that action's
 * parameter and a dial type to the holder listener's onPrivacyNumberClick. The order of icon and
 * text follows the side the message is on.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgAction;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgBean;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgItem;
import com.wellaria.zenverex.im.utils.DisplayUtils;
import com.wellaria.zenverex.im.utils.GsonUtils;
import com.wellaria.zenverex.im.utils.NoDoubleClickListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class CustomPrivacyNumberDialHolder extends AbsCustomMsgHolder {

    public CustomPrivacyNumberDialHolder(Context context) {
        super(context);
    }

    /**
     * Reassigned by initVariableViews on each bind; because the factory shares one holder per
     * type, they hold the views of the most recent bind.
     */
    private ImageView dialStatusImg;
    private TextView dialStatusTv;
    private LinearLayout dialLl;

    /**
     * Must run after the layout is inflated and before these fields are used, since it looks the
     * views up inside the given root.
     */
    public void initVariableViews(View rootView){
        AppMethodBeat.i(4613991);
        dialStatusImg = (ImageView) rootView.findViewById(R.id.chat_dial_status_img);
        dialStatusTv = (TextView) rootView.findViewById(R.id.chat_dia_status_tv);
        dialLl = (LinearLayout) rootView.findViewById(R.id.chat_dial_ll);
        AppMethodBeat.o(4613991);
    }

    @Override
    public void onBindHolderView(View rootView, ViewGroup container, final MessageInfo messageInfo) throws JsonSyntaxException {
        AppMethodBeat.i(221048704);
        String jsonString = parseCustomMsgData(messageInfo);
        // The container argument is replaced by the content view found from rootView, so the card
        // is added there.
        container = getChatMsgContent(rootView);

        View view = mInflater.inflate(R.layout.im_message_content_custom_privacy_number_dial, container, false);
        container.addView(view, 0);
        initVariableViews(view);

        CustomMsgBean<CustomMsgItem> customMsgBean = GsonUtils.fromJson(jsonString, new TypeToken<CustomMsgBean<CustomMsgItem>>(){}.getType());
        // When the bean, its ext or its item list is missing, the inflated layout keeps its
        // default content and has no click handler.
        if (customMsgBean == null || customMsgBean.getCustomMsgExt() == null
                || customMsgBean.getCustomMsgExt().getCustomMsgItems() == null){
            AppMethodBeat.o(221048704);
            return;
        }

        List<CustomMsgItem> itemList = customMsgBean.getCustomMsgExt().getCustomMsgItems();
        // only the first item addressed to the current user is shown
        for (CustomMsgItem item : itemList){
            List<String> imIdList = item.getImIds();
            if (imIdList != null && imIdList.contains(V2TIMManager.getInstance().getLoginUser())){//是自己的imId
                if (item.getText() != null && item.getText().size() > 0){
                    dialStatusTv.setText(item.getText().get(0));
                }
            }else {
                // Items not addressed to the logged-in user are skipped. An addressed item without
                // text still sets the icon, the order and the action.
                continue;
            }
            dialStatusImg.setImageResource(R.drawable.im_ic_dial_succ_and_fail);
            final int dialType;
            // Theme 1 maps to dial type 5; any other theme, including 0, maps to 6.
            if (item.getTheme() == 1){
                dialType = 5;
            } else {
                dialType = 6;
            }
            // Own messages put the text first and give the icon an 8dp left margin; other messages
            // put the icon first and give the text that margin, so the gap sits between the two
            // views.
            final boolean isRight = messageInfo.isSelf();

            // Clears the row so the two views can be added back in the order chosen below.
            dialLl.removeAllViews();
            if (isRight) {
                dialLl.addView(dialStatusTv);
                dialLl.addView(dialStatusImg);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dialStatusImg.getLayoutParams();
                params.leftMargin = DisplayUtils.dp2px(mContext, 8.0F);
                dialStatusImg.setLayoutParams(params);
            } else {
                dialLl.addView(dialStatusImg);
                dialLl.addView(dialStatusTv);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dialStatusTv.getLayoutParams();
                params.leftMargin = DisplayUtils.dp2px(mContext, 8.0F);
                dialStatusTv.setLayoutParams(params);
            }

            if (item.getActions() != null && item.getActions().size() > 0){
                // Only the first action counts; its param is passed in string form along with the
                // dial type chosen above.
                final CustomMsgAction action = item.getActions().get(0);
                dialLl.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        AppMethodBeat.i(4764017);
                        if (null != holderListener){
                            holderListener.onPrivacyNumberClick(messageInfo.getTimMessage().getMsgID(), action.getParam().toString(), dialType);
                        }
                        AppMethodBeat.o(4764017);
                    }
                });
            } else {
                // Without actions the row gets no click handler.
                dialLl.setOnClickListener(null);
            }
            break;
        }
        AppMethodBeat.o(221048704);
    }
}
