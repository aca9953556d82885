// Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk, chat cloud service; its Maven build runs
// only on its native library).
// No chat cloud can be reached from this host and no user is logged in to it, so each request
// fails with ERR_SDK_NOT_LOGGED_IN.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {

    V2TIMOfflinePushManager() {
    }

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        V2TIMManager.notLoggedIn(callback);
    }

    public void doForeground(V2TIMCallback callback) {
        V2TIMManager.notLoggedIn(callback);
    }
}
