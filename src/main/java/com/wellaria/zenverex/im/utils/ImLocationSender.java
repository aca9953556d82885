/*
 * Callback that sends a built location MessageInfo into the chat.
 */
package com.wellaria.zenverex.im.utils;

import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;

public interface ImLocationSender {
    void sendImLocationMsg(MessageInfo messageInfo);
}
