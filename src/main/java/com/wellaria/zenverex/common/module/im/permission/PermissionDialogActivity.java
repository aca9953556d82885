/*
 * Has no layout of its own: it starts the system request in onCreate and answers its caller only
 * through the activity result. A missing or empty list counts as granted without asking.
 */
package com.wellaria.zenverex.common.module.im.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Asks the system for the permissions in the extra {@link #EXTRA_PERMISSIONS} and finishes with
 * RESULT_OK when all are granted, RESULT_CANCELED otherwise.
 */
@Route(path = "/im/PermissionDialogActivity")
public class PermissionDialogActivity extends Activity {
    public static final String EXTRA_PERMISSIONS = "permissions";
    private static final int REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        if (permissions == null || permissions.length == 0) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        // Asks only on first creation; after the activity is recreated, the earlier request's
        // result still arrives, so it is not asked again.
        if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result, as when the request is interrupted, counts as refused; otherwise one
        // denial is enough, so grantResults of [granted, denied] ends with RESULT_CANCELED.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        setResult(granted ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
