package com.wellaria.zenverex.common.module.im;

import android.view.View;
import android.widget.ImageView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.wellaria.zenverex.common.protocol.ProtocalIM;
import com.wellaria.zenverex.im.IMConversationWatcherHolder;
import com.wellaria.zenverex.im.tuikit.TUIKit;
import com.wellaria.zenverex.im.tuikit.base.IMEventListener;
import com.wellaria.zenverex.im.tuikit.modules.conversation.ConversationManagerKit;
import com.wellaria.zenverex.im.tuikit.modules.conversation.base.ConversationInfo;

/**
 * The chat module's side of the order screens (Protocols.getProtocalIM), which EUserIMManager.init
 * hands in: chats are watched through the module's IMConversationWatcherHolder, and each new
 * message is passed on to the observers.
 */
public class EUserIMProtocal extends ProtocalIM {

    public EUserIMProtocal() {
        TUIKit.addIMEventListener(new IMEventListener() {
            @Override
            public void onNewMessage(V2TIMMessage message) {
                if (message != null) {
                    notifyMessageChanged(message);
                }
            }
        });
    }

    @Override
    public void registerConversationUpdateWatcher(String imId, ConversationManagerKit.ConversationWatcher watcher) {
        IMConversationWatcherHolder.getInstance().addConversationWatcherByImId(false, watcher, imId);
    }

    @Override
    public void unregisterConversationUpdateWatcher(String imId) {
        IMConversationWatcherHolder.getInstance().removeConversationByImId(imId, false);
    }

    /** The last message's text as the chat list shows it ("[图片]" for a picture …). */
    @Override
    public String formatConversationLastMessage(ConversationInfo conversation, boolean bargainEnabled) {
        if (conversation == null || conversation.getLastMessage() == null || conversation.getLastMessage().getExtra() == null) {
            return "";
        }
        return conversation.getLastMessage().getExtra().toString();
    }

    @Override
    public void isHaveUnReadMsg2(String tel, String imType, ImageView unreadMark) {
        if (unreadMark == null) {
            return;
        }
        IMConversationWatcherHolder.getInstance().addConversationWatcher(conversation -> unreadMark.post(() ->
                unreadMark.setVisibility(conversation != null && conversation.getUnRead() > 0 ? View.VISIBLE : View.GONE)), tel, imType);
    }
}
