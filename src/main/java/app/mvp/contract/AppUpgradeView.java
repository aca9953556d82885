/*
 * Callbacks through which a presenter drives an app-upgrade flow on screen. They report whether a
 * new version exists, show or dismiss an upgrade dialog with its force flag, and report download
 * start, progress, error and completion. They also install the downloaded APK, and there is one
 * extra hook that displays an emergency notice.
 */
package app.mvp.contract;

import android.app.Activity;
import android.app.Dialog;

import cn.zenverex.wp.upgrademanager.AppVersionInfo;
import cn.zenverex.wp.upgrademanager.DownloadedApk;

import com.wellaria.zenverex.common.mvp.IView;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.entity.EmergencyModel;

public interface AppUpgradeView extends IView {

    Activity getActivity();

    void showNewVersion(String title, boolean isForce, AppVersionInfo versionInfo, DownloadedApk apk);

    void onNoNewVersion();

    void showUpgradeDialog(Dialog newUpgradeDialog, final boolean isForceUpdate, AppVersionInfo versionInfo);

    void showRequestError(String msg);

    void dismissUpgradeDialog();

    void showDownloadError(String msg);

    void showDownloadComplete(DownloadedApk apk);

    void updateDownloadProgress(int progress);

    void onDownloadStart();

    void installApk(DownloadedApk apk);

    void showEmergency(EmergencyModel model);
}
