package com.wellaria.zenverex.location;

import android.content.Context;

import com.wellaria.zenverex.location.interfaces.IHLLLocationListener;
import com.wellaria.zenverex.map.common.model.CoordinateType;

import java.util.concurrent.CopyOnWriteArrayList;

import locate.hll.LocationControllerProxy;

/**
 * A caller's handle on location: it holds the caller's option and listeners, and starts, stops
 * and destroys its locating through LocationControllerProxy, which shares one underlying client
 * per location source among all handles. Fixes reach the listeners in the option's coordinate
 * system.
 */
public class HLLLocationClient {

    private final Context context;
    private int locationSource;
    private HLLLocationClientOption clientOption;
    private final CopyOnWriteArrayList<IHLLLocationListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * @param locationSource the underlying client to share: 0 system, 1 Baidu (see LocationClientFactory)
     */
    public HLLLocationClient(Context context, int locationSource) {
        this.context = context == null ? null : context.getApplicationContext();
        this.locationSource = locationSource;
    }

    public void setLocationClientOption(HLLLocationClientOption option) {
        this.clientOption = option;
    }

    public HLLLocationClientOption getClientOption() {
        return clientOption;
    }

    public int getLocationSource() {
        return locationSource;
    }

    public void setLocationSource(int locationSource) {
        this.locationSource = locationSource;
    }

    public CopyOnWriteArrayList<IHLLLocationListener> getListeners() {
        return listeners;
    }

    public void registerLocationListener(IHLLLocationListener listener) {
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }

    public void unRegisterLocationListener(IHLLLocationListener listener) {
        listeners.remove(listener);
    }

    /**
     * Starts locating with the option set before; without an option nothing starts.
     */
    public boolean startLocation() {
        if (clientOption == null) {
            return false;
        }
        return LocationControllerProxy.startLocation(context, locationSource, this, clientOption, listeners);
    }

    public void stopLocation() {
        LocationControllerProxy.stopLocation(this);
    }

    /**
     * Stops locating for good and lets the listeners go.
     */
    public void destroy() {
        LocationControllerProxy.destroyLocation(this);
        listeners.clear();
    }

    /**
     * The last fix of any client, in GCJ02.
     */
    public static HLLLocation getLastLocation() {
        return LocationControllerProxy.getLastLocation(CoordinateType.GCJ02);
    }

    public static HLLLocation getLastLocation(CoordinateType coordinateType) {
        return LocationControllerProxy.getLastLocation(coordinateType);
    }

    /**
     * The last fix no older than validTimeSeconds.
     */
    public static HLLLocation getLastLocation(CoordinateType coordinateType, int validTimeSeconds) {
        return LocationControllerProxy.getLastLocation(coordinateType, validTimeSeconds);
    }

    /**
     * The last fix that the given source ("baidu", "gps" ...) gave.
     */
    public static HLLLocation getLastKnowLocation(Context context, String source, CoordinateType coordinateType) {
        return LocationControllerProxy.getLastKnownLocation(context, source, coordinateType);
    }
}
