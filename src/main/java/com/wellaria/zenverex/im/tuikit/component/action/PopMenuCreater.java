package com.wellaria.zenverex.im.tuikit.component.action;

import com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.MessageLayout;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;

import java.util.List;

/**
 * Makes the long-press menu of one message; the listener carries the menu's built-in actions
 * (copy, add to common words). Null keeps the message layout's own menu.
 */
public interface PopMenuCreater {
    List<PopMenuAction> createPopMenuActions(MessageInfo message, MessageLayout.OnPopActionClickListener listener);
}
