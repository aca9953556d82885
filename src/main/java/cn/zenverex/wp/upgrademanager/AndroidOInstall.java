package cn.zenverex.wp.upgrademanager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * How the app asks for the right to install apps (Android 8 and later): by default it opens the
 * system page of this app's "install unknown apps" setting. Mount.setAndroidOInstall replaces it.
 */
public class AndroidOInstall {
    public void requestInstallPermission(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, requestCode);
    }
}
