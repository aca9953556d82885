/*
 * Requests the runtime permissions named in the launching intent's string-array extra, then closes
 * as soon as the system delivers the result, without reading which permissions were granted. Each
 * lifecycle method is wrapped in AppMethodBeat entry and exit calls that share one numeric id per
 * method. onNewIntent also forwards the new intent to the Sensors Data push tracking helper.
 */
package com.sdk.base.module.permission;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class PermissionActivity extends Activity {

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The exit call with this same id must run on every return path, which is why the
        // early-return branch below repeats it.
        AppMethodBeat.i(4587409, "com.sdk.base.module.permission.PermissionActivity.onCreate");
        super.onCreate(savedInstanceState);
        // Close right away when no permissions were passed in
        String[] permissions = getIntent().getStringArrayExtra("KEY_INPUT_PERMISSIONS");
        // A missing extra finishes the activity here. When the extra is present, the permissions are
        // requested and the activity stays open until their result finishes it.
        if (permissions == null) {
            finish();
            AppMethodBeat.o(4587409, "com.sdk.base.module.permission.PermissionActivity.onCreate (Landroid.os.Bundle;)V");
            return;
        }
        // Activity.requestPermissions exists only from API 23, hence the NewApi suppression;
        // request code 0 is fixed and never checked in the callback.
        requestPermissions(permissions, 0);
        AppMethodBeat.o(4587409, "com.sdk.base.module.permission.PermissionActivity.onCreate (Landroid.os.Bundle;)V");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        AppMethodBeat.i(1510156, "com.sdk.base.module.permission.PermissionActivity.onRequestPermissionsResult");
        // Finishes whatever the grant results are, so callers must query permission state
        // themselves afterwards.
        finish();
        AppMethodBeat.o(1510156, "com.sdk.base.module.permission.PermissionActivity.onRequestPermissionsResult (I[Ljava.lang.String;[I)V");
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        AppMethodBeat.i(1721903415, "com.sdk.base.module.permission.PermissionActivity.onNewIntent");
        super.onNewIntent(intent);
        // Runs after the superclass has handled the intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
        AppMethodBeat.o(1721903415, "com.sdk.base.module.permission.PermissionActivity.onNewIntent (Landroid.content.Intent;)V");
    }
}
