// Stand-in for the vivo push SDK (com.vivo.push, push service; not served by Maven Central).
// No vivo push service can be reached from this host: turning push on fails with state 101
// (not supported), and there is no reg id.
package com.vivo.push;

import android.content.Context;

public class PushClient {

    public static final int STATE_NOT_SUPPORTED = 101;

    private static PushClient instance;

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    public void initialize() {
    }

    public void turnOnPush(IPushActionListener listener) {
        if (listener != null) {
            listener.onStateChanged(STATE_NOT_SUPPORTED);
        }
    }

    public String getRegId() {
        return null;
    }
}
