package cn.zenverex.wp.upgrademanager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * A downloaded app version, ready to be installed.
 */
public class DownloadedApk {
    private final File file;
    private final String md5;
    private final String version;
    private final String appBuildNo;

    public DownloadedApk(File file, String md5, String version, String appBuildNo) {
        this.file = file;
        this.md5 = md5;
        this.version = version;
        this.appBuildNo = appBuildNo;
    }

    public File getFile() {
        return file;
    }

    public String getMd5() {
        return md5;
    }

    public String getVersion() {
        return version;
    }

    public String getAppBuildNo() {
        return appBuildNo;
    }

    /** Opens the system installer for this APK. */
    public void install(Context context) {
        Util.install(context, this);
    }

    /**
     * The URI the installer reads the APK from: a content URI of the app's upgrade file provider on
     * Android 7 and later (the intent is granted read access), a file URI before.
     */
    Uri findPlatformUri(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return FileProvider.getUriForFile(context, context.getPackageName() + ".upgrade.fileprovider", file);
        }
        return Uri.fromFile(file);
    }

    @Override
    public String toString() {
        return "DownloadedApk{file=" + file + ", md5='" + md5 + "', version='" + version + "', appBuildNo='" + appBuildNo + "'}";
    }
}
