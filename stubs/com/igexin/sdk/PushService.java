// Stand-in for the Getui push SDK (com.igexin, push service; not served by Maven Central).
// The service the push SDK runs in; on this host it does nothing.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
