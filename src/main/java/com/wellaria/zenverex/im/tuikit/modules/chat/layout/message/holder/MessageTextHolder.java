/*
 * Binds a text chat message into the content TextView. layoutVariableViews first picks the string:
 * an upgrade notice for messages LowVersionMsgHandler flags, otherwise the text element, or the
 * message extra when that is empty, with a prefix stripped. It renders the string with emoji
 * handling and then applies the optional font size and a colour for the matching side. Last, it
 * wires long press to the item listener and lets phone recognition and @ handling decorate the
 * filled TextView.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.net.AccountInfoStore;
import com.wellaria.zenverex.im.net.LibSwitchStore;
import com.wellaria.zenverex.im.tuikit.component.at.AtManager;
import com.wellaria.zenverex.im.tuikit.component.face.FaceManager;
import com.wellaria.zenverex.im.tuikit.component.recoginzephone.RecognizePhone;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.MessageLayout;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wellaria.zenverex.im.tuikit.modules.message.TextMsgHander;
import com.wellaria.zenverex.im.utils.LowVersionMsgHandler;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class MessageTextHolder extends MessageContentHolder {
    /**
     * Looked up in initVariableViews, so that must run before any layoutVariableViews call.
     */
    private TextView msgBodyText;

    public MessageTextHolder(Context itemView, View parent) {
        super(itemView, parent);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.im_message_content_text;
    }

    @Override
    public void initVariableViews() {
        AppMethodBeat.i(4835156);
        msgBodyText = rootView.findViewById(R.id.msg_body_tv);
        AppMethodBeat.o(4835156);
    }


    @Override
    public void layoutVariableViews(final MessageInfo msg, final int position) {
        AppMethodBeat.i(4802134);
        msgBodyText.setVisibility(View.VISIBLE);

        // 当前版本无法处理的消息，展示升级提示
        String text;
        if (LowVersionMsgHandler.isOverHandler(msg)) {
            text = "当前版本不支持查看该消息，请升级至最新版本";
        } else {
            text = msg.getTimMessage().getTextElem().getText();
            // Null and empty text both take this branch; if extra is also null, text keeps its
            // value and still goes to deletePrefix.
            if (TextUtils.isEmpty(text)) {
                // 文本为空时使用 extra 作为展示内容
                if (msg.getExtra() != null) {
                    text = msg.getExtra().toString();
                }
            }

            // Runs for the extra fallback as well, but never for the upgrade notice.
            text = TextMsgHander.getInstance().deletePrefix(text);
        }


        FaceManager.handlerEmojiText(msgBodyText, text, false);
        // A value of 0 means not configured and leaves the size or colour the view already has.
        if (properties.getChatContextFontSize() != 0) {
            msgBodyText.setTextSize(properties.getChatContextFontSize());
        }
        if (msg.isSelf()) {
            if (properties.getRightChatContentFontColor() != 0) {
                msgBodyText.setTextColor(properties.getRightChatContentFontColor());
            }
        } else {
            if (properties.getLeftChatContentFontColor() != 0) {
                msgBodyText.setTextColor(properties.getLeftChatContentFontColor());
            }
        }
        msgBodyText.setOnLongClickListener(view -> {
            if (onItemListener != null) {
                // Assumes the TextView's grandparent is a FrameLayout; the long press is consumed
                // only when a listener exists.
                onItemListener.onMessageLongClick((FrameLayout) (view.getParent().getParent()), position, msg);
                return true;
            }
            return false;
        });
        // Both run after the text is set, since they take the TextView rather than the string;
        // phone recognition is skipped when isLaApp is true or canSelectPhone is off.
        if(!AccountInfoStore.getInstance().isLaApp() && LibSwitchStore.getInstance().canSelectPhone)RecognizePhone.dealWithPhone(mContext, msg, msgBodyText);
        AtManager.dealWithAt(msg, msgBodyText);
        AppMethodBeat.o(4802134);
    }

}
