/*
 * Subscribes one listener to platform location updates and relays each callback to SecurityLib,
 * which forwards it to native code once it is ready.
 */
package com.zenverex.oblavex;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

public class SecurityLocation {
    /**
     * Minimum interval in ms and minimum distance in metres passed to every requestLocationUpdates
     * call.
     */
    public static final int MIN_TIME = 10000;
    public static final int MIN_DISTANCE = 10;
    /**
     * Overwritten by each startLocationCheck call.
     */
    public static LocationManager mLocManager;

    /**
     * Registers the same listener with each enabled provider among passive, GPS and network. An
     * exception, such as one raised for a missing location permission, is swallowed and skips
     * registration of the providers after it. Each callback swallows its own exceptions, and a
     * disabled provider is reported as onProviderEnabled with false.
     */
    public static void startLocationCheck(Context context) {
        mLocManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        LocationListener mLocListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                try {
                    SecurityLib.onLocationUpdate(location);
                }catch(Exception ex){}
            }

            @Override
            public void onStatusChanged(String provider, int status,Bundle extras) {
                try {
                    SecurityLib.onStatusChanged(provider, status, extras);
                }catch(Exception ex){}
            }

            @Override
            public void onProviderEnabled(String provider){
                try {
                    SecurityLib.onProviderEnabled(provider, true);
                }catch(Exception ex){}
            }

            @Override
            public void onProviderDisabled(String provider){
                try {
                    SecurityLib.onProviderEnabled(provider, false);
                }catch(Exception ex){}

            }
        };

        try {
            if (mLocManager != null) {
                if (mLocManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER))
                    mLocManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER,
                            MIN_TIME, MIN_DISTANCE, mLocListener);
                if (mLocManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
                    mLocManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                            MIN_TIME, MIN_DISTANCE, mLocListener);
                if (mLocManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
                    mLocManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                            MIN_TIME, MIN_DISTANCE, mLocListener);
            }
        }catch(Exception ex) {
        }
    }

    /**
     * Removes updates for the given listener from the given manager and does nothing if either is
     * null; failures are ignored.
     */
    public static void stopLocationCheck(LocationManager manager, LocationListener locationListener) {
        if(manager != null && locationListener != null) {
            try {
                manager.removeUpdates(locationListener);
            } catch (Exception e) {
            }
        }
    }

}
