// Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk, push service; not served by Maven Central).
// Registration goes to the Meizu push service, which answers through MzPushMessageReceiver; none
// runs on this host, so it never answers.
package com.meizu.cloud.pushsdk;

import android.content.Context;

public class PushManager {
    public static void register(Context context, String appId, String appKey) {
    }
}
