// Stand-in for Huawei HMS Push (com.huawei.hms.push, device push service; not served by Maven
// Central). With auto-init the HMS Core app sends the token to the app's HmsMessageService; no HMS
// Core runs on this host, so no token is ever delivered.
package com.huawei.hms.push;

import android.content.Context;

public class HmsMessaging {
    private boolean autoInitEnabled;

    private HmsMessaging() {
    }

    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging();
    }

    public void setAutoInitEnabled(boolean enable) {
        autoInitEnabled = enable;
    }
}
