/*
 * Reports the location permission state to shared code through a callback.
 */
package com.bellelor.kmp.common.delagate

import com.bellelor.map.kmp.common.core.location.KMPLocationDelegate
import com.bellelor.map.kmp.common.core.location.KMPLocationPermissionCallback
import com.wellaria.zenverex.location.utils.LocationUtils

class KMPLocationDelegateImpl : KMPLocationDelegate() {

    override fun getLocationPermission(callback: KMPLocationPermissionCallback) {
        // The callback gets the negation of this check, so a true result arrives as false.
        val pass = LocationUtils.checkLocationPermission()
        callback.permissionStatus(!pass)
    }
}
