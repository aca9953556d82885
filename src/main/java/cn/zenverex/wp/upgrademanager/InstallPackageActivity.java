/*
 * Installs a downloaded APK in two steps. The static install passes the APK to this activity as
 * string extras, and onCreate asks Mount's AndroidOInstall for the install right. When that screen
 * returns, onActivityResult rebuilds the DownloadedApk from the extras and hands it to
 * Util.install19.
 */
package cn.zenverex.wp.upgrademanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import java.io.File;

/**
 * Asks for the right to install apps, then installs the downloaded APK; closes when done or
 * refused.
 */
public class InstallPackageActivity extends Activity {
    private static final String EXTRA_FILE = "apk_file";
    private static final String EXTRA_MD5 = "apk_md5";
    private static final String EXTRA_VERSION = "apk_version";
    private static final String EXTRA_BUILD_NO = "apk_build_no";
    private static final int REQUEST_INSTALL_PERMISSION = 1;

    /**
     * Intent extras cannot carry a DownloadedApk, so its file path and strings are sent separately
     * and rebuilt in onActivityResult.
     */
    static void install(Context context, DownloadedApk apk) {
        Intent intent = new Intent(context, InstallPackageActivity.class)
                .putExtra(EXTRA_FILE, apk.getFile().getAbsolutePath())
                .putExtra(EXTRA_MD5, apk.getMd5())
                .putExtra(EXTRA_VERSION, apk.getVersion())
                .putExtra(EXTRA_BUILD_NO, apk.getAppBuildNo());
        // Starting an activity from a context that is not an Activity needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks only on first creation, so a recreated activity does not open the permission screen
        // again.
        if (savedInstanceState == null) {
            Mount.getAndroidOInstall().requestInstallPermission(this, REQUEST_INSTALL_PERMISSION);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The resultCode is not checked. Below Android 8 no per-app right exists, so the install
        // proceeds; on 8 and later it proceeds only if the user granted the right.
        if (requestCode == REQUEST_INSTALL_PERMISSION && (Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                || getPackageManager().canRequestPackageInstalls())) {
            Intent intent = getIntent();
            String path = intent.getStringExtra(EXTRA_FILE);
            if (path != null) {
                Util.install19(this, new DownloadedApk(new File(path), intent.getStringExtra(EXTRA_MD5),
                        intent.getStringExtra(EXTRA_VERSION), intent.getStringExtra(EXTRA_BUILD_NO)));
            }
        }
        // Finishes in every case, whether the install started, was refused or the request code was
        // different.
        finish();
    }
}
