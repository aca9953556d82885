/*
 * Renders a call-status row for a privacy-number dial message and routes taps on it to a
 * HolderListener. Each bind first clears the label, icon and click handler, then parses the custom
 * element into a bean of plain items and uses the first item whose imIds include the logged-in
 * user. That item sets the text, a shared status icon and the icon and text order by sender side.
 * If the item has actions, it also sets a click that passes the message ID, the first action's
 * parameters and a theme code to onPrivacyNumberClick. When nothing matches, the row stays visible
 * but empty.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomHolderContract;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgAction;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgBean;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgItem;
import com.wellaria.zenverex.im.utils.DisplayUtils;
import com.wellaria.zenverex.im.utils.GsonUtils;
import com.wellaria.zenverex.im.utils.NoDoubleClickListener;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class MessageChatPrivacyNumberDialHolder extends MessageContentHolder {
    private ImageView dialStatusImg;
    private TextView dialStatusTv;
    private LinearLayout dialLl;
    /**
     * May be null, in which case taps are dropped.
     */
    private CustomHolderContract.HolderListener holderListener;

    public MessageChatPrivacyNumberDialHolder(Context context, View itemView, CustomHolderContract.HolderListener actionListener) {
        super(context, itemView);
        holderListener = actionListener;
    }

    @Override
    public void initVariableViews() {
        AppMethodBeat.i(4581576);
        dialStatusImg = rootView.findViewById(R.id.chat_dial_status_img);
        dialStatusTv = rootView.findViewById(R.id.chat_dia_status_tv);
        dialLl = rootView.findViewById(R.id.chat_dial_ll);
        AppMethodBeat.o(4581576);
    }

    @Override
    public void layoutVariableViews(final MessageInfo msg, int position) {
        AppMethodBeat.i(4570464);
        // Reset first so a recycled view shows no text, icon or handler from an earlier message,
        // including when the payload fails the checks below.
        dialStatusTv.setText("");
        dialStatusImg.setImageDrawable(null);
        dialLl.setOnClickListener(null);
        CustomMsgBean<CustomMsgItem> customMsgBean = GsonUtils.fromJson(parseJsonData(msg), new TypeToken<CustomMsgBean<CustomMsgItem>>() {
        }.getType());
        // Unlike the card holder, a missing bean leaves the row visible, only empty.
        if (customMsgBean == null || customMsgBean.getCustomMsgExt() == null) {
            AppMethodBeat.o(4570464);
            return;
        }
        List<CustomMsgItem> customMsgItems = customMsgBean.getCustomMsgExt().getCustomMsgItems();
        if (customMsgItems == null) {
            AppMethodBeat.o(4570464);
            return;
        }
        // Only the first item addressed to the logged-in user is shown
        for (final CustomMsgItem item : customMsgItems) {
            List<String> imIds = item.getImIds();
            if (imIds != null && imIds.contains(V2TIMManager.getInstance().getLoginUser())) {
                // Only the first text line is used. With no text, the label stays empty.
                if (item.getText() != null && item.getText().size() > 0) {
                    dialStatusTv.setText(item.getText().get(0));
                }
                dialStatusImg.setImageResource(R.drawable.im_ic_dial_succ_and_fail);
                // Theme 1 maps to 5 and any other value, such as 0 or 2, maps to 6. It is final so
                // the click listener can capture it.
                final int theme = item.getTheme() == 1 ? 5 : 6;
                // Both child views are removed and re-added so their order can flip between binds
                // of the same recycled holder.
                dialLl.removeAllViews();
                // Own messages put the icon after the text, others before it
                if (msg.isSelf()) {
                    dialLl.addView(dialStatusTv);
                    dialLl.addView(dialStatusImg);
                    // The 8dp gap goes on whichever view comes second, and the first view's margin
                    // is set to 0 so a gap left from the other side's order does not remain.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dialStatusImg.getLayoutParams();
                    params.leftMargin = DisplayUtils.dp2px(mContext, 8.0F);
                    dialStatusImg.setLayoutParams(params);
                    LinearLayout.LayoutParams tvParams = (LinearLayout.LayoutParams) dialStatusTv.getLayoutParams();
                    tvParams.leftMargin = 0;
                    dialStatusTv.setLayoutParams(tvParams);
                } else {
                    dialLl.addView(dialStatusImg);
                    dialLl.addView(dialStatusTv);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dialStatusTv.getLayoutParams();
                    params.leftMargin = DisplayUtils.dp2px(mContext, 8.0F);
                    dialStatusTv.setLayoutParams(params);
                    LinearLayout.LayoutParams imgParams = (LinearLayout.LayoutParams) dialStatusImg.getLayoutParams();
                    imgParams.leftMargin = 0;
                    dialStatusImg.setLayoutParams(imgParams);
                }
                if (item.getActions() != null && item.getActions().size() > 0) {
                    // Only the first action is used; any later ones are ignored.
                    final CustomMsgAction action = item.getActions().get(0);
                    dialLl.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            AppMethodBeat.i(985603619);
                            if (holderListener != null) {
                                // The action's param JSON is passed as a string, together with the
                                // theme code from above.
                                holderListener.onPrivacyNumberClick(msg.getTimMessage().getMsgID(), action.getParam().toString(), theme);
                            }
                            AppMethodBeat.o(985603619);
                        }
                    });
                }

                // Stops at the first match, so later items addressed to the same user are ignored.
                break;
            }
        }
        AppMethodBeat.o(4570464);
    }


    /**
     * Decodes the custom element's bytes with the platform default charset and parses them as
     * JSON, the same way the card holder does.
     */
    public JsonObject parseJsonData(MessageInfo msg) throws JsonSyntaxException {
        AppMethodBeat.i(522614153);
        V2TIMMessage v2TIMMessage = msg.getTimMessage();
        V2TIMCustomElem customElem = v2TIMMessage.getCustomElem();
        JsonObject jsonObject = GsonUtils.fromJson(new String(customElem.getData()), JsonObject.class);
        AppMethodBeat.o(522614153);
        return jsonObject;
    }

    @Override
    public int getVariableLayout() {
        return R.layout.im_message_content_custom_privacy_number_dial;
    }

}
