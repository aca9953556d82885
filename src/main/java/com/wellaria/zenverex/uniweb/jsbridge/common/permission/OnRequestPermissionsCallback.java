/*
 * Receives one permission request's result: whether all were granted, plus the granted,
 * forever-denied and denied lists.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.permission;

import java.util.List;

/**
 * The outcome of one permission request.
 */
public interface OnRequestPermissionsCallback {
    void onRequestResult(boolean isAllGranted, List<String> granted, List<String> deniedForever,
                         List<String> denied);
}
