/*
 * Binds a system tips row. Its bubble background is chosen once from the new-UI flag when views
 * are initialised. On each bind the base layout runs first, and then any tips bubble, colour and
 * size set in properties override it. A message with status 275 has its extra rewritten with a
 * revoke notice that depends on the sender and the chat type, and that notice becomes the shown
 * text.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.TextView;

import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.tuikit.TUIKit;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wellaria.zenverex.im.utils.UseNewUiManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class MessageTipsHolder extends MessageEmptyHolder {
    protected TextView mChatTipsTv;

    public MessageTipsHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.im_message_content_tips;
    }

    @Override
    public void initVariableViews() {
        AppMethodBeat.i(4830212);
        mChatTipsTv = rootView.findViewById(R.id.chat_tips_tv);
        // A tips bubble set in properties later replaces this background in layoutViews.
        if(UseNewUiManager.INSTANCE.getUseNewUi()){
            mChatTipsTv.setBackgroundResource(R.drawable.im_shape_bg_chat_card_system_tip_r47);
        }else{
            mChatTipsTv.setBackgroundResource(R.drawable.im_shape_bg_chat_card_system_tip);
        }
        AppMethodBeat.o(4830212);
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        AppMethodBeat.i(4783619);
        super.layoutViews(msg, position);
        if (properties.getTipsMessageBubble() != null) {
            mChatTipsTv.setBackground(properties.getTipsMessageBubble());
        }
        if (properties.getTipsMessageFontColor() != 0) {
            mChatTipsTv.setTextColor(properties.getTipsMessageFontColor());
        }
        if (properties.getTipsMessageFontSize() != 0) {
            mChatTipsTv.setTextSize(properties.getTipsMessageFontSize());
        }
        // This changes msg itself, so later readers of its extra get the replacement; in a group
        // the sender's name card is put directly before the string, e.g. card X followed by the
        // revoke_tips text.
        if (msg.getStatus() == 275) {//消息已撤销时，替换文案
            if(msg.isSelf()){
                msg.setExtra(TUIKit.getAppContext().getString(R.string.revoke_tips_you_self));
            }else{
                if(msg.isGroup()){
                    msg.setExtra(msg.getGroupNameCard()+TUIKit.getAppContext().getString(R.string.revoke_tips));
                }else {
                    msg.setExtra(TUIKit.getAppContext().getString(R.string.revoke_tips_other));
                }
            }
            mChatTipsTv.setText(msg.getExtra().toString());
        }
        AppMethodBeat.o(4783619);
    }
}
