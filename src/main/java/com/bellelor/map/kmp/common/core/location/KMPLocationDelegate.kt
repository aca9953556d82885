/*
 * Abstract hook that reports location permission status through the supplied callback.
 */
package com.bellelor.map.kmp.common.core.location

abstract class KMPLocationDelegate {

    abstract fun getLocationPermission(callback: KMPLocationPermissionCallback)

}
