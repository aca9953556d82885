/*
 * Reports network connectivity changes to a native peer identified by a long handle, and answers
 * polls for which transport kinds are connected. create builds the object around that handle.
 * enableChangeListener registers one connectivity callback whose edge flags turn Android's
 * available and lost events into alternating nativeOnConnect and nativeOnDisonnect calls, and
 * disableChangeListener or destroy unregisters it. getConnectStates separately scans every current
 * network and returns a bitmask of TYPE_MOBILE, TYPE_WIFI and TYPE_ETHERNET. destroy must be the
 * last call, since it nulls the connectivity manager and zeroes the native handle.
 */
package com.ellenia.post.map.engine.base.network.JNI;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class DPMENetworkState {
    /**
     * Bit flags combined by getConnectStates; they are separate values from the
     * ConnectivityManager type constants they are mapped from.
     */
    public static final int TYPE_MOBILE = 1;
    public static final int TYPE_WIFI = 1 << 1;
    public static final int TYPE_ETHERNET = 1 << 2;
    /**
     * Native handle passed back on every notification; package-private so the broadcast receiver
     * in this package can read it, and 0 after destroy.
     */
    long mNativeContext;
    private final Context mAppContext;
    private ConnectivityManager mConnMgr;
    /**
     * The registered NetworkCallback, stored as Object and cast back on unregister; it is non-null
     * only while a callback is registered, which makes repeated enable or disable calls harmless.
     */
    private Object mConnectListener;

    private DPMENetworkState(final Context appContext, final long nativeContext){
        AppMethodBeat.i(4459685);
        mAppContext = appContext.getApplicationContext();
        mConnMgr = (ConnectivityManager)appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        mNativeContext = nativeContext;
        AppMethodBeat.o(4459685);
    }

    public static DPMENetworkState create(final Context appContext, final long nativeContext){
        AppMethodBeat.i(4812632);
        DPMENetworkState localDPMENetworkState = new DPMENetworkState(appContext, nativeContext);
        AppMethodBeat.o(4812632);
        return localDPMENetworkState;
    }

    public void destroy(){
        AppMethodBeat.i(82891405);
        // unregister while the connectivity manager is still available
        disableChangeListener();
        mConnMgr = null;
        mNativeContext = 0L;
        AppMethodBeat.o(82891405);
    }

    public void disableChangeListener() {
        AppMethodBeat.i(4838486);
        if(this.mConnectListener == null) {
            AppMethodBeat.o(4838486);
            return;
        } else {
            this.mConnMgr.unregisterNetworkCallback((ConnectivityManager.NetworkCallback)this.mConnectListener);
            this.mConnectListener = null;
            AppMethodBeat.o(4838486);
            return;
        }
    }

    public void enableChangeListener() {
        AppMethodBeat.i(4757495);
        // Already registered: a second call does nothing, so one instance holds at most one
        // callback.
        if(this.mConnectListener != null) {
            AppMethodBeat.o(4757495);
        } else {
            int sdkVersion = Build.VERSION.SDK_INT;
            ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
                // Both flags start true so the first event of either kind is reported. Trace:
                // onAvailable reports connect and clears isCalledOnLost, so a repeat onAvailable
                // is dropped; onLost then reports disconnect and clears isCalledOnAvailable, so a
                // repeat onLost is dropped.
                private boolean isCalledOnLost = true;
                private boolean isCalledOnAvailable = true;

                @Override
                public void onAvailable(@NonNull Network network) {
                    AppMethodBeat.i(4541229);
                    super.onAvailable(network);
                    this.isCalledOnAvailable = true;
                    if(!this.isCalledOnLost) {
                        AppMethodBeat.o(4541229);
                        return;
                    } else {
                        this.isCalledOnLost = false;
                        DPMENetworkState.this.nativeOnConnect(DPMENetworkState.this.mNativeContext);
                        AppMethodBeat.o(4541229);
                        return;
                    }
                }

                @Override
                public void onLost(@NonNull Network network) {
                    AppMethodBeat.i(4811474);
                    super.onLost(network);
                    this.isCalledOnLost = true;
                    if(!this.isCalledOnAvailable) {
                        AppMethodBeat.o(4811474);
                        return;
                    } else {
                        this.isCalledOnAvailable = false;
                        DPMENetworkState.this.nativeOnDisonnect(DPMENetworkState.this.mNativeContext);
                        AppMethodBeat.o(4811474);
                        return;
                    }
                }
            };
            // API 24 and later follow the system default network; older releases register a
            // request built with the builder's defaults.
            if(sdkVersion >= 24) {
                mConnMgr.registerDefaultNetworkCallback(callback);
            } else {
                NetworkRequest.Builder builder = new NetworkRequest.Builder();
                this.mConnMgr.registerNetworkCallback(builder.build(), (ConnectivityManager.NetworkCallback)callback);
            }

            this.mConnectListener = callback;
            AppMethodBeat.o(4757495);
        }
    }

    public int getConnectStates() {
        AppMethodBeat.i(4500565);
        // Example: Wi-Fi and mobile both connected give TYPE_MOBILE | TYPE_WIFI = 1 | 2 = 3; no
        // connected network gives 0.
        int finalState = 0;

        try {
            Network[] networks = mConnMgr.getAllNetworks();
            int count = networks.length;

            for(int index = 0; index < count; ++index) {
                Network network = networks[index];
                NetworkInfo networkInfo = mConnMgr.getNetworkInfo(network);
                // Disconnected networks and a null NetworkInfo add no bits, and other transport
                // types fall through the switch.
                if(networkInfo != null && networkInfo.isConnected()) {
                    switch (networkInfo.getType()) {
                        case ConnectivityManager.TYPE_MOBILE:
                            finalState |= TYPE_MOBILE;
                            break;
                        case ConnectivityManager.TYPE_WIFI:
                            finalState |= TYPE_WIFI;
                            break;
                        case ConnectivityManager.TYPE_ETHERNET:
                            finalState |= TYPE_ETHERNET;
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, including one after destroy has nulled mConnMgr, is logged and the bits
            // gathered so far are returned.
            Log.e(DPMENetworkState.class.getSimpleName(), "work error", e);
        }

        AppMethodBeat.o(4500565);
        return finalState;
    }

    final native void nativeOnConnect(final long nativeContext);

    final native void nativeOnDisonnect(final long nativeContext);
}
