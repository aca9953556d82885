package com.wellaria.zenverex.im.chat.model;

import com.tencent.TIMImageElem;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;

/**
 * The row of the old chat screen for a message: text or picture; null for any other message,
 * which the screen doesn't show.
 */
public class MessageFactory {

    public static Message getMessage(TIMMessage message) {
        if (message.getElementCount() == 0) {
            return null;
        }
        if (message.getElement(0) instanceof TIMTextElem) {
            return new TextMessage(message);
        }
        if (message.getElement(0) instanceof TIMImageElem) {
            return new ImageMessage(message);
        }
        return null;
    }
}
