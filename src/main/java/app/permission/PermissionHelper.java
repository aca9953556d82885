/*
 * Static helpers that wrap the AndroidX permission calls and the app-details settings screen; none
 * of them keeps state. checkPermission reads the grant status through the application context.
 * requestPermissions forwards to ActivityCompat, so the result arrives in the activity's
 * permission callback under the given requestCode. openAppSettings asks canResolveIntent whether
 * any activity handles the settings intent before starting it.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

/**
 * Permissions helper.
 */
public class PermissionHelper {

    public static boolean checkPermission(final Context context, final String permission) {
        AppMethodBeat.i(1248205507);
        final boolean flag = ContextCompat.checkSelfPermission(context.getApplicationContext(),
                permission) == PackageManager.PERMISSION_GRANTED;
        AppMethodBeat.o(1248205507);
        return flag;
    }

    public static void requestPermissions(final Activity activity, @NonNull final String[] permissions,
                                          final int requestCode) {
        AppMethodBeat.i(2062870573);
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
        AppMethodBeat.o(2062870573);
    }

    public static void openAppSettings(final Context context) {
        AppMethodBeat.i(4521003);
        final Context app = context.getApplicationContext();
        final Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI with this app's package name points the details screen at this app
        // rather than at a general settings list.
        intent.setData(Uri.parse("package:" + app.getPackageName()));
        if (canResolveIntent(context, intent)) {
            // NEW_TASK is required because the start goes through the application context, which
            // is not an activity; without it the start would throw.
            app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        AppMethodBeat.o(4521003);
    }

    public static boolean canResolveIntent(final Context context, final Intent intent) {
        AppMethodBeat.i(4857788);
        final List<ResolveInfo> resolveInfo = context.getApplicationContext()
                .getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // An empty match list means nothing can handle the intent, and openAppSettings then starts
        // nothing.
        boolean flag = resolveInfo.size() > 0;
        AppMethodBeat.o(4857788);
        return flag;
    }
}
