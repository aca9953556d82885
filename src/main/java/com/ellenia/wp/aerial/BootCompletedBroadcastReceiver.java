/*
 * Clears the disk-cached time on every broadcast it receives, because the cached uptime values
 * cannot be extrapolated across a reboot.
 */
package com.ellenia.wp.aerial;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootCompletedBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        AerialLog.log("--- clearing TrueTime disk cache as we've detected a boot --- ");
        Aerial.clearCachedInfo(context);
    }
}
