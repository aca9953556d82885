/*
 * Has two outcomes: onSuccess receives the list of results, one for each conversation, and onError
 * receives a module name, an error code and a message.
 */
package com.wellaria.zenverex.im.tuikit.modules.conversation.interfaces;

import java.util.List;

/**
 * Result of marking every one-to-one conversation read: one result a conversation.
 */
public interface IMarkAllConversationReadCallback {

    void onSuccess(List<ConversationSetReadResult> data);

    void onError(String module, int errCode, String errMsg);

    /**
     * Both fields are final and set only by the constructor, so each result keeps the values it
     * was built with.
     */
    class ConversationSetReadResult {
        private final String conversationID;
        private final int resultCode;

        public ConversationSetReadResult(String conversationID, int resultCode) {
            this.conversationID = conversationID;
            this.resultCode = resultCode;
        }

        public String getConversationID() {
            return conversationID;
        }

        public int getResultCode() {
            return resultCode;
        }
    }
}
