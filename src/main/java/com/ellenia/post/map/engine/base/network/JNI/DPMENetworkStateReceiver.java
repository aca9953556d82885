/*
 * Turns connectivity broadcasts into native connect and disconnect calls on the owning
 * DPMENetworkState's native handle, forwarding the first broadcast and afterwards only changes of
 * the no-connectivity flag.
 */
package com.ellenia.post.map.engine.base.network.JNI;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.wp.apm.evilMethod.core.AppMethodBeat;

class DPMENetworkStateReceiver extends BroadcastReceiver{
    final DPMENetworkState networkState;
    private boolean noConnectivity = false;
    private boolean isFirst = true;
    public DPMENetworkStateReceiver(DPMENetworkState state){
        networkState = state;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        AppMethodBeat.i(1496404454);
        // Handed to the analytics helper before the duplicate filter, so repeated broadcasts still
        // reach it.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        // A missing extra reads as false, that is, connected.
        boolean noConnectivity1 = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
        // Example: flags false, false, true produce connect, nothing, disconnect.
        if(isFirst){
            noConnectivity = noConnectivity1;
            isFirst = false;
        }else if(noConnectivity == noConnectivity1){
            AppMethodBeat.o(1496404454);
            return;
        }
        noConnectivity = noConnectivity1;

        if(noConnectivity) {
           networkState.nativeOnDisonnect(networkState.mNativeContext);
        } else {
           networkState.nativeOnConnect(networkState.mNativeContext);
        }
        AppMethodBeat.o(1496404454);
    }
}
