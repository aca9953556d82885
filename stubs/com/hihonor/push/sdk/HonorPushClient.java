// Stand-in for the Honor push SDK (push service; not served by Maven Central): the client that
// starts registration. No Honor push service runs on this host, so no token is ever delivered.
package com.hihonor.push.sdk;

import android.content.Context;

public class HonorPushClient {
    private static final HonorPushClient INSTANCE = new HonorPushClient();

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    /** With autoInit the real service sends the token to the app's push service; none runs here. */
    public void init(Context context, boolean autoInit) {
    }
}
