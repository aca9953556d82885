/*
 * Reports whether the app holds a location permission, checking against the application context
 * from AppContextHolder.
 */
package com.wellaria.zenverex.shipment.track.utils;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.wellaria.zenverex.map.common.util.AppContextHolder;

public class PermissionUtil {

    public static boolean existLocationPermission() {
        // Either fine or coarse location is enough; coarse is checked only when fine is denied.
        return isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                || isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static boolean isPermissionGranted(String permission) {
        if (ContextCompat.checkSelfPermission(AppContextHolder.getApplication(), permission)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }
}
