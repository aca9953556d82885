// Stand-in for the Xiaomi push SDK (com.xiaomi.mipush, push service; not served by Maven Central).
// No Xiaomi push service can be reached from this host, so registering gets no reg id.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    public static void registerPush(Context context, String appID, String appToken) {
        if (Logger.logger != null) {
            Logger.logger.log("registerPush: no push service on this host");
        }
    }
}
