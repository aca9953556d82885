/*
 * Adapts Android LocationManager to the app's location service interface and passes fixes to
 * registered listeners. setLocationOption must come before start, which registers network, GPS or
 * both according to the mode, with callbacks on the main looper, and reports the outcome. In
 * high-accuracy mode, onLocationChanged forwards a network fix only when no GPS fix has arrived
 * yet or the last one is at least 10 s old. stop unregisters updates, and destroy also drops all
 * listeners.
 */
package com.wellaria.zenverex.location.utils;

import app.location2.LocationService;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClientOption;
import com.wellaria.zenverex.location.interfaces.IHLLLocationListener;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 系统定位代理类
 */
public class SysLocationDelegate implements LocationService, LocationListener {
    private Context appContext;
    private LocationManager locationManager;
    private HLLLocationClientOption clientOption;//配置对象
    /**
     * Set only when start reports success; cleared by stop and destroy.
     */
    private boolean started = false;//是否开启新定位
    private CopyOnWriteArrayList<IHLLLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationLogHelper locationLogHelper;
    /**
     * 记录上次GPS定位的时间。 同时开启 network 和 gps，如果gps通道不给上报，过一段时间给出network的结果。
     */
    private long lastHighAccuracyFixTime = 0L;

    public SysLocationDelegate(@NonNull Context context) {
        this.appContext = context.getApplicationContext();
        this.locationManager = ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        locationLogHelper = new LocationLogHelper();
        LocationUtils.locationOfflineLog("SysLocationDelegate", "SysLocationDelegate this = " + this);
    }

    /**
     * Returns a status code: a no-permission or provider-disabled code, or the success code once
     * the request is made. checkLocationPermission is true when permission is missing. Once mode
     * asks for a single update; otherwise updates come at the option's interval with a 0 m
     * distance filter.
     */
    private String startProviderUpdates(final String provider) {
        if (LocationUtils.checkLocationPermission()) {
            //缺乏权限
            LocationUtils.locationOfflineLog("SysLocationDelegate", "locationUpdate provider = " + provider + " ,No Permission");
            return "sys_loc_no_permission";
        } else if (!locationManager.isProviderEnabled(provider)) {
            LocationUtils.locationOfflineLog("SysLocationDelegate", "locationUpdate provider = " + provider + " ,isProviderDisEnabled");
            // Any provider other than GPS is reported as network disabled.
            if (LocationManager.GPS_PROVIDER.equals(provider)) {
                return "sys_loc_gps_disable";
            } else {
                return "sys_loc_net_disable";
            }
        } else if (clientOption.isOnceLocation()) {
            locationManager.requestSingleUpdate(provider, SysLocationDelegate.this, Looper.getMainLooper());
        } else {
            //具备权限，提交请求
            locationManager.requestLocationUpdates(provider, clientOption.getTimeInterval(), 0, SysLocationDelegate.this, Looper.getMainLooper());
        }
        return "sys_loc_start_success";
    }

    private void stopSysUpdates() {
        // Exceptions from removeUpdates are printed and swallowed, so stop and destroy always go
        // on to clear the started flag.
        try {
            locationManager.removeUpdates(SysLocationDelegate.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void start() {
        LocationUtils.locationOfflineLog("SysLocationDelegate", "startLocation this = " + this + ",option=" + (clientOption == null ? "" : clientOption));

        // Without an option nothing is registered, the started flag is unchanged, and no start
        // result is reported.
        if (clientOption == null) {
            //没有选项配置，直接返回
            return;
        }


        String result = "sys_loc_start_success";

        switch (clientOption.getLocationMode()) {
            case BATTERY_SAVING:
                result = startProviderUpdates(LocationManager.NETWORK_PROVIDER);
                break;
            case DEVICE_SENSORS:
                result = startProviderUpdates(LocationManager.GPS_PROVIDER);
                break;
            // Both providers are requested, but only the GPS outcome sets the result. A working
            // network provider with GPS off still reports sys_loc_gps_disable and leaves started
            // false.
            case HIGH_ACCURACY: {
                startProviderUpdates(LocationManager.NETWORK_PROVIDER);
                result = startProviderUpdates(LocationManager.GPS_PROVIDER);
                break;
            }
        }
        if ("sys_loc_start_success".equals(result)) {
            //成功开启标识位
            this.started = true;
        }
        // Reset on every start, so the first maxLogCount fixes of each session are logged.
        locationLogHelper.resetLogCount();
        LocMonitorReport.onSysLocationStart(result);
    }

    @Override
    public void destroy() {
        LocationUtils.locationOfflineLog("SysLocationDelegate", "destroy=" + this);
        if (locationManager == null) {
            return;
        }

        // Listeners are cleared before updates are removed, so any callback that still arrives
        // reaches no one.
        if (listeners != null) {
            listeners.clear();
        }

        // removeUpdates runs even when start did not report success, as one provider may still be registered.
        stopSysUpdates();
        started = false;


    }


    @Override
    public void onLocationChanged(@NonNull Location location) {
        final HLLLocation hllLocation = LocationUtils.convertSystemLoc2HllLoc(location);
        locationLogHelper.logLocation(hllLocation);
        for (IHLLLocationListener listener : listeners) {
            // The option is re-read for each listener; if it is null, delivery stops for all
            // remaining listeners.
            if (getLocationOption() == null) {
                break;
            }
            if (getLocationOption().getLocationMode() != HLLLocationClientOption.LocationMode.HIGH_ACCURACY) {//单一场景，不进行额外逻辑。直接返回就行。
                listener.onLocationChanged(hllLocation);
            } else if (hllLocation.getLocType() == 1) {//GPS有一次定位就回调。
                lastHighAccuracyFixTime = SystemClock.elapsedRealtime();
                listener.onLocationChanged(hllLocation);
            } else {
                // For example, after a GPS fix at elapsed 100 s, a network fix at 105 s is dropped
                // and one at 110 s or later is delivered.
                if (lastHighAccuracyFixTime == 0) {//GPS没上报过。
                    listener.onLocationChanged(hllLocation);
                } else {//network上报。但是距离GPS定位已经超过了 10 s。也进行上报。
                    if (SystemClock.elapsedRealtime() - lastHighAccuracyFixTime >= 10 * 1000) {
                        listener.onLocationChanged(hllLocation);
                    }
                }
            }
        }
    }


    @Override
    public void onProviderDisabled(@NonNull String provider) {
        for (IHLLLocationListener listener : listeners) {
            // Disable and enable events go through the status callback with codes 4 and 3 and no
            // extras.
            listener.onProviderStatusChange(provider, 4, null);
        }
    }

    @Override
    public void onProviderEnabled(@NonNull String provider) {
        for (IHLLLocationListener listener : listeners) {
            listener.onProviderStatusChange(provider, 3, null);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        for (IHLLLocationListener listener : listeners) {
            listener.onProviderStatusChange(provider, status, extras);
        }
    }

    @Override
    public void stop() {
        LocationUtils.locationOfflineLog("SysLocationDelegate", "stopLocation this = " + this);
        stopSysUpdates();
        started = false;
    }

    @Override
    public void addListener(IHLLLocationListener hllLocationListener) {
        // Null and duplicate listeners are ignored, so each listener receives each callback once.
        if (hllLocationListener != null && !listeners.contains(hllLocationListener)) {
            listeners.add(hllLocationListener);
        }
    }

    @Override
    public void removeListener(IHLLLocationListener hllLocationListener) {
        if (hllLocationListener != null) {
            listeners.remove(hllLocationListener);
        }
    }

    @Override
    public void setLocationOption(HLLLocationClientOption hllLocationClientOption) {
        // A null option is logged and ignored, and any earlier option is kept.
        if (hllLocationClientOption == null) {
            LocationUtils.locationOfflineLog("SysLocationDelegate", "setLocationClientOption = null");
            return;
        }
        this.clientOption = hllLocationClientOption;
    }

    @Override
    public boolean checkKey(String s) {
        try {
            // Reports whether the named provider is enabled, with false on any exception.
            return locationManager.isProviderEnabled(s);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public HLLLocationClientOption getLocationOption() {
        return clientOption;
    }

    @Override
    public boolean isStarted() {
        return started;
    }
}
