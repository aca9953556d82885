/*
 * Declares the upgrade events a caller receives, where T1 is the downloaded artifact type and T2
 * the version-info type.
 */
package cn.zenverex.wp.upgrademanager.callback;

import androidx.annotation.NonNull;

import cn.zenverex.wp.upgrademanager.UpgradeError;

public interface UpgradeListener<T1, T2> {
    void onFailure(UpgradeError error);

    void onNoNewVersion();

    void onDownloaded(T1 download);

    void onNewVersion(@NonNull T2 info);

    void onNewVersionWithMultiInfo(@NonNull T2 info);
}
