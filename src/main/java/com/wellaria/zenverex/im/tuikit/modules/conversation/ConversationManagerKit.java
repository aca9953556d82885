package com.wellaria.zenverex.im.tuikit.modules.conversation;

import com.wellaria.zenverex.im.tuikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Conversation list operations: ordering of the list and the watcher that is told when a
 * conversation changes.
 */
public class ConversationManagerKit {

    private static final ConversationManagerKit instance = new ConversationManagerKit();

    public static ConversationManagerKit getInstance() {
        return instance;
    }

    private ConversationManagerKit() {
    }

    /**
     * Pinned conversations first, then the newest last message first.
     */
    public List<ConversationInfo> sortConversations(List<ConversationInfo> sources) {
        List<ConversationInfo> sorted = new ArrayList<>(sources);
        Collections.sort(sorted, (a, b) -> {
            if (a.isTop() != b.isTop()) {
                return a.isTop() ? -1 : 1;
            }
            return Long.compare(b.getLastMessageTime(), a.getLastMessageTime());
        });
        return sorted;
    }

    public interface ConversationWatcher {
        void updateConversation(ConversationInfo conversation);
    }
}
