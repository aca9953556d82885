package com.bellelor.map.kmp.common.core.location

/**
 * Receives the answer from KMPLocationDelegate.getLocationPermission.
 */
abstract class KMPLocationPermissionCallback {
    /**
     * @param hasPermission true: 有用户定位权限  false: 无用户定位权限
     */
    abstract fun permissionStatus(hasPermission: Boolean)
}
