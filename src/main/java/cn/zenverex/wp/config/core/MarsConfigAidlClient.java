/*
 * Per-process singleton that binds to MarsConfigAidlService and reads config values through the
 * IMarsConfigInterface binder. Until the connection arrives, getValueByModule returns the caller's
 * default and starts a bind. onServiceConnected stores the interface, clears the in-flight flag
 * and fires the optional connected callback. On disconnect the interface is cleared, so the next
 * read binds again.
 */
package cn.zenverex.wp.config.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.annotation.NonNull;

import cn.zenverex.wp.config.IMarsConfigInterface;
import cn.zenverex.wp.config.Logger;
import cn.zenverex.wp.config.MarsConfig;
import cn.zenverex.wp.config.utils.CastUtil;
import cn.zenverex.wp.config.utils.ContextUtil;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class MarsConfigAidlClient {
    private static volatile MarsConfigAidlClient sInstance;
    /**
     * Set before calling bindService and cleared only in onServiceConnected. Later bind requests
     * are skipped until a connection arrives.
     */
    private volatile boolean sBindingServiceInFlight = false;
    private volatile MarsConfig.ServiceConnectedCallback connectedCallback = null;
    /**
     * Read once into a local in getValueByModule, so the null check and the remote call use the
     * same reference.
     */
    private IMarsConfigInterface sIMarsConfigInterface;

    private final ServiceConnection sServiceConnection;
    private MarsConfigAidlClient() {
        AppMethodBeat.i(4371091);
        sServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder iBinder) {
                AppMethodBeat.i(1970385982);
                sIMarsConfigInterface = IMarsConfigInterface.Stub.asInterface(iBinder);
                Logger.e("onServiceConnected from multiProcess iBinder:" + iBinder);
                sBindingServiceInFlight = false;
                if(connectedCallback != null){
                    connectedCallback.onConnected();
                }
                AppMethodBeat.o(1970385982);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                AppMethodBeat.i(4515261);
                sIMarsConfigInterface = null;
                Logger.e("onServiceDisconnected from multiProcess");
                AppMethodBeat.o(4515261);
            }
        };
        AppMethodBeat.o(4371091);
    }
    /**
     * Double-checked locking, relying on the volatile field so a fully built instance is seen.
     */
    public static MarsConfigAidlClient getInstance() {
        AppMethodBeat.i(4800976);
        if (sInstance == null) {
            synchronized (MarsConfigAidlClient.class) {
                if (sInstance == null) {
                    sInstance = new MarsConfigAidlClient();
                }
            }
        }
        MarsConfigAidlClient marsConfigAidlClient = sInstance;
        AppMethodBeat.o(4800976);
        return marsConfigAidlClient;
    }

    public void bindService(Context context) {
        AppMethodBeat.i(4498348);
        try {
            if (context == null) {
                Logger.e("bindService context==null from multiProcess");
                AppMethodBeat.o(4498348);
                return;
            }
            Logger.e("start bindService from multiProcess");
            if (sBindingServiceInFlight) {
                Logger.e("skip bindService, already binding in progress");
                AppMethodBeat.o(4498348);
                return;
            }
            sBindingServiceInFlight = true;
            Intent intent = new Intent(context, MarsConfigAidlService.class);
            // BIND_AUTO_CREATE starts the service if it is not running. The connection is reported
            // later through sServiceConnection, not by this call.
            context.bindService(intent, sServiceConnection, Context.BIND_AUTO_CREATE);
            Logger.e("finish bindService from multiProcess");
        } catch (Exception e) {
            Logger.e("bindService error from multiProcess", e);
        }
        AppMethodBeat.o(4498348);
    }

    /**
     * Values cross the binder as String and CastUtil converts them to cls. Returns t when the
     * client is not bound, the remote value or cast is null, or any exception is thrown, such as a
     * RemoteException.
     */
    public <T> T getValueByModule(@NonNull String moduleId, @NonNull String key, @NonNull Class<T> cls, T t) {
        AppMethodBeat.i(4503746);
        T t2;
        try {
            IMarsConfigInterface marsConfigInterface = sIMarsConfigInterface;
            if (marsConfigInterface == null) {
                // Returns the default at once without waiting for the bind to finish.
                bindService(ContextUtil.getContext());
                Logger.e("sIMarsConfigInterface is null, caused by MarsConfig not init or service binding not finished. This is getValueByModule moduleId:" + moduleId + " ,key:" + key + " ," + cls);
                AppMethodBeat.o(4503746);
                return t;
            }
            t2 = (T) CastUtil.cast(marsConfigInterface.getValueByModule(moduleId, key), cls);
            if (t2 == null) {
                t2 = t;
            }
            AppMethodBeat.o(4503746);
            return t2;
        } catch (Exception e) {
            Logger.e("getValueByModule error from multiProcess", e);
            t2 = t;
        }
        AppMethodBeat.o(4503746);
        return t2;
    }

    public final void setConnectedCallback(MarsConfig.ServiceConnectedCallback connectedCallback) {
        this.connectedCallback = connectedCallback;
    }
}
