/*
 * Wraps one Baidu LocationClient behind LocationService. The constructor registers a Baidu
 * listener that converts each non-null fix once with LocationConverter and hands that same
 * HLLLocation to every added listener. start has no effect until setLocationOption has been given
 * a non-null option. destroy stops the client, unregisters the Baidu listener and drops all
 * listeners. onProviderStatusChange is never called from here.
 */
package com.wellaria.zenverex.location.delegate;

import android.content.Context;

import androidx.annotation.NonNull;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClientOption;
import com.wellaria.zenverex.location.interfaces.IHLLLocationListener;
import com.wellaria.zenverex.location.utils.LocationConverter;
import com.wellaria.zenverex.location.utils.LocationUtils;

import java.util.concurrent.CopyOnWriteArrayList;

import app.location2.LocationService;

/**
 * Location client type 1: Baidu's location client behind LocationService. Options are turned into
 * Baidu's, and each Baidu fix into an HLLLocation (GCJ02) for the listeners.
 */
public class BaiduLocationClientDelegate implements LocationService {

    private final LocationClient locationClient;
    /**
     * Copy-on-write lets a listener be added or removed while a fix is being dispatched; the loop
     * works on a snapshot.
     */
    private final CopyOnWriteArrayList<IHLLLocationListener> listeners = new CopyOnWriteArrayList<>();
    private HLLLocationClientOption clientOption;

    private final BDAbstractLocationListener bdListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation == null) {
                return;
            }
            HLLLocation location = LocationConverter.toHllLocation(bdLocation);
            for (IHLLLocationListener listener : listeners) {
                listener.onLocationChanged(location);
            }
        }
    };

    public BaiduLocationClientDelegate(@NonNull Context context) {
        // Uses the application context so the client does not keep the caller's Activity alive.
        locationClient = new LocationClient(context.getApplicationContext());
        locationClient.registerLocationListener(bdListener);
        LocationUtils.locationOfflineLog("BaiduLocationClientDelegate", "BaiduLocationClientDelegate this = " + this);
    }

    @Override
    public void addListener(IHLLLocationListener listener) {
        if (listener != null) {
            // addIfAbsent keeps duplicates out, so a listener added twice still gets one callback
            // per fix.
            listeners.addIfAbsent(listener);
        }
    }

    @Override
    public void removeListener(IHLLLocationListener listener) {
        listeners.remove(listener);
    }

    /**
     * Baidu answers for every provider name.
     */
    @Override
    public boolean checkKey(String key) {
        return true;
    }

    @Override
    public void start() {
        // Without an option Baidu would run on its own defaults, so starting is skipped until one
        // is set.
        if (clientOption == null) {
            return;
        }
        locationClient.start();
    }

    @Override
    public void stop() {
        locationClient.stop();
    }

    @Override
    public void destroy() {
        locationClient.stop();
        locationClient.unRegisterLocationListener(bdListener);
        listeners.clear();
    }

    @Override
    public HLLLocationClientOption getLocationOption() {
        return clientOption;
    }

    @Override
    public void setLocationOption(HLLLocationClientOption option) {
        // A null option is ignored and the previous option stays in force.
        if (option == null) {
            return;
        }
        // Stored before conversion, so getLocationOption returns the caller's object rather than
        // Baidu's.
        clientOption = option;
        locationClient.setLocOption(LocationConverter.toBaiduOption(option));
    }

    @Override
    public boolean isStarted() {
        return locationClient.isStarted();
    }
}
