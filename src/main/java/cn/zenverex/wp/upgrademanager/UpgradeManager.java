package cn.zenverex.wp.upgrademanager;

import androidx.annotation.NonNull;

/**
 * The older entry point of the upgrade library; Mount does the work.
 */
public final class UpgradeManager {

    /** The older form of UpgradeListener. */
    public interface UpgradeCallback<T1, T2> {
        void onFailure(UpgradeError error);

        void onNoNewVersion();

        void onDownloaded(T1 download);

        void onNewVersion(@NonNull T2 info);

        void onNewVersionWithMultiInfo(@NonNull T2 info);
    }

    public static boolean isDownloading() {
        return Mount.isDownloading();
    }

    private UpgradeManager() {
    }
}
