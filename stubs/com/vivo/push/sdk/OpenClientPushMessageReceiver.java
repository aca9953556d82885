// Stand-in for the vivo push SDK (com.vivo.push, push service; not served by Maven Central).
// The app's receiver of push events; no push service runs on this host to send them.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class OpenClientPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }
}
