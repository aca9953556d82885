// Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk, chat cloud service; its Maven build runs
// only on its native library).
// Offline push needs a vendor push channel; here the config is kept and foreground/background
// calls succeed once a user is logged in.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    private V2TIMOfflinePushConfig config;

    V2TIMOfflinePushManager() {
    }

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        if (!V2TIMManager.checkLogin(callback)) {
            return;
        }
        this.config = config;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void doForeground(V2TIMCallback callback) {
        if (V2TIMManager.checkLogin(callback) && callback != null) {
            callback.onSuccess();
        }
    }
}
