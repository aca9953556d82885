package com.wellaria.zenverex.im;

import android.app.Activity;

/**
 * The host app's permission handling: whether the permissions are granted, and a request that runs
 * the runnable once they are.
 */
public interface IPermissionCallback {

    boolean getPermissionResult(String[] permissions);

    void requestPermission(Activity activity, String[] permissions, Runnable runnable);
}
