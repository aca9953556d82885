// Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk, chat cloud service; its Maven build runs
// only on its native library).
// No chat cloud can be reached from this host and no user is logged in to it, so each request
// fails with ERR_SDK_NOT_LOGGED_IN.
package com.tencent.imsdk.v2;

public class V2TIMConversationManager {

    V2TIMConversationManager() {
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        V2TIMManager.notLoggedIn(callback);
    }
}
