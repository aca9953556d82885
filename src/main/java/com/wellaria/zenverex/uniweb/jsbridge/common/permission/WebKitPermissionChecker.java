package com.wellaria.zenverex.uniweb.jsbridge.common.permission;

/**
 * Asks the user for runtime permissions on behalf of a web page.
 */
public interface WebKitPermissionChecker {
    void requestPermissions(OnRequestPermissionsCallback callback, String... permission);
}
