package com.wellaria.zenverex.common.protocol;

import android.widget.ImageView;

import com.wellaria.zenverex.im.tuikit.modules.conversation.ConversationManagerKit;
import com.wellaria.zenverex.im.tuikit.modules.conversation.base.ConversationInfo;

import java.util.Observable;

/**
 * What the order screens ask of the chat module (Protocols.getProtocalIM()): a driver's chat
 * watched by its IM id, the text of a chat's last message, and the unread mark of a driver's chat.
 * Its observers (the order detail screens) are told when a chat's messages change, and then read
 * the unread mark again.
 */
public abstract class ProtocalIM extends Observable {

    /** Watches the one-to-one chat of an IM id; a second watcher of the same id replaces the first. */
    public abstract void registerConversationUpdateWatcher(String imId, ConversationManagerKit.ConversationWatcher watcher);

    public abstract void unregisterConversationUpdateWatcher(String imId);

    /** The text that a chat row shows for the chat's last message; empty when there is none. */
    public abstract String formatConversationLastMessage(ConversationInfo conversation, boolean bargainEnabled);

    /** Shows the mark while the chat with the phone number (of the IM business type) has unread messages. */
    public abstract void isHaveUnReadMsg2(String tel, String imType, ImageView unreadMark);

    /** Tells the observers that a chat's messages changed. */
    public void notifyMessageChanged(Object data) {
        setChanged();
        notifyObservers(data);
    }
}
