/*
 * A single paging operation, loading conversations from a sequence position, shared by both
 * conversation managers.
 */
package com.wellaria.zenverex.im.tuikit.modules.conversation;

import com.wellaria.zenverex.im.tuikit.modules.conversation.interfaces.ILoadConversationPageCallback;

public interface ConversationsLoader {

    /**
     * 加载会话
     */
    void loadConversations(long nextSeq, ILoadConversationPageCallback callback);
}
