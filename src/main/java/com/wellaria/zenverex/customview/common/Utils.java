package com.wellaria.zenverex.customview.common;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Permission check of the old ContactsActivity.
 */
public class Utils {

    /**
     * Whether the permission is granted; when it isn't, asks for it with requestCode (the answer
     * goes to the activity's onRequestPermissionsResult).
     */
    public static boolean checkHasPermission(Activity activity, String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        return false;
    }
}
