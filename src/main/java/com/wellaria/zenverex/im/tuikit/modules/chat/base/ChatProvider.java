package com.wellaria.zenverex.im.tuikit.modules.chat.base;

import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgEvent;

/**
 * Message provider of a chat; its listener receives the notice events (CustomMsgEvent) that the
 * chat's custom messages carry.
 */
public class ChatProvider {

    public interface MsgEventListener {
        void onMsgEvent(CustomMsgEvent customMsgEvent);
    }
}
