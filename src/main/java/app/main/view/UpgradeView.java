/*
 * Declares the view side of an app-upgrade flow: loading and progress indicators, version info and
 * error messages, upgrade options, download progress, installing a downloaded APK, and showing or
 * dismissing the update dialog. It extends IView and adds getActivity for callers that need an
 * Activity.
 */
package app.main.view;

import android.app.Activity;
import android.app.Dialog;

import cn.zenverex.wp.upgrademanager.AppVersionInfo;
import cn.zenverex.wp.upgrademanager.DownloadedApk;

import com.wellaria.zenverex.common.entity.EpAppVersionInfo;
import com.wellaria.zenverex.common.mvp.IView;

public interface UpgradeView extends IView {
    void setLoading(boolean b);

    void showVersionInfo(EpAppVersionInfo baseResponse);

    Activity getActivity();

    void showErrorMessage(String errorMessage, boolean ssKillNeedRelogin);

    void showUpgradeOptions(String s, boolean externalStorageAvailable, AppVersionInfo baseResponse, DownloadedApk downloadedApk, boolean show);


    void showDownloadedApk(DownloadedApk downloadedApk);

    void showDownloadProgress(int progress);

    void showInstallApk(DownloadedApk downloadedApk);

    void showProgress(boolean show);

    void dismissDialog(boolean show);

    void showUpdateDialog(final Dialog dialog, boolean userOperation, AppVersionInfo baseResponse);
}
