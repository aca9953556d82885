/*
 * Builds PermissionActivity from intents under Robolectric to check how the KEY_INPUT_PERMISSIONS
 * extra drives it. Without the extra, the activity finishes during create. With it, the activity
 * stays open and requests exactly those permissions, then finishes once the result is delivered.
 */
package com.sdk.base.module.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The manifest's permission screen, started by its intent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionActivityTest {

    @Test
    public void closesAtOnceWithoutPermissionsAndStaysWithThem() {
        Application app = RuntimeEnvironment.getApplication();
        Intent none = new Intent(app, PermissionActivity.class);
        // Only create runs, so isFinishing reflects what onCreate decided, with no later lifecycle
        // step involved.
        assertTrue(Robolectric.buildActivity(PermissionActivity.class, none).create().get().isFinishing());

        Intent some = new Intent(app, PermissionActivity.class)
                .putExtra("KEY_INPUT_PERMISSIONS", new String[] {"android.permission.READ_PHONE_STATE"});
        assertFalse(Robolectric.buildActivity(PermissionActivity.class, some).create().get().isFinishing());
    }

    @Test
    public void asksForThePassedPermissionsAndClosesOnTheAnswer() {
        Intent some = new Intent(RuntimeEnvironment.getApplication(), PermissionActivity.class)
                .putExtra("KEY_INPUT_PERMISSIONS", new String[] {"android.permission.READ_PHONE_STATE"});
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class, some).create().get();
        // The shadow records the requestPermissions call. Its request code and permission array
        // are replayed below as the system's answer.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {"android.permission.READ_PHONE_STATE"}, request.requestedPermissions);
        // The grant result 0 is PackageManager.PERMISSION_GRANTED. The activity is expected to
        // finish once it handles that result.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0});
        assertTrue(activity.isFinishing());
    }
}
