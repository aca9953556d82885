package com.wellaria.zenverex.im.utils;

import com.wellaria.zenverex.im.bean.SimpleOrderInfo;

/**
 * Group chat requests raised from a chat's custom messages: open an existing group, or create one
 * for an order (null for the shortcut entry).
 */
public interface GroupChatListener {
    void enterGroupChat(String groupId);

    void createGroupChat(SimpleOrderInfo orderInfo);
}
