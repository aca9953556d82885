/*
 * Reports whether the GPS or network location provider is enabled, using the Application held by
 * AppContextHolder.
 */
package com.wellaria.zenverex.map.common.util;

import android.content.Context;
import android.location.LocationManager;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class LocationUtils2 {
    /**
     * 判断定位服务（GPS或网络定位）是否打开
     */
    public static boolean isLocationEnabled() {
        AppMethodBeat.i(4815954);
        // Without a registered Application there is no context to query, so the answer is false; a
        // missing LocationManager or any Throwable from the lookup also yields false.
        if (AppContextHolder.getApplication() == null) {
            AppMethodBeat.o(4815954);
            return false;
        }

        try {
            LocationManager locationManager = (LocationManager) AppContextHolder.getApplication().getSystemService(Context.LOCATION_SERVICE);
            boolean enabled = locationManager != null && (
                    locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
            AppMethodBeat.o(4815954);
            return enabled;
        } catch (Throwable e) {
            AppMethodBeat.o(4815954);
            return false;
        }
    }
}
