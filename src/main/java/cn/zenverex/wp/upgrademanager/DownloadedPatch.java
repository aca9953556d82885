/*
 * Holds one downloaded patch and the details it was fetched for. Its only behavior,
 * installSuccess, hands those details to the PatchSpCache passed in by the creator.
 */
package cn.zenverex.wp.upgrademanager;

import java.io.File;

/**
 * A downloaded patch of the running app version.
 */
public class DownloadedPatch {
    private final File file;
    private final String md5;
    private final String appVersion;
    private final String appBuildNo;
    private final String patchType;
    private final String version;
    /**
     * Shared with whoever created this patch; installSuccess writes through it.
     */
    private final PatchSpCache cache;

    DownloadedPatch(File file, String md5, String appVersion, String appBuildNo, String patchType, String version,
                    PatchSpCache cache) {
        this.file = file;
        this.md5 = md5;
        this.appVersion = appVersion;
        this.appBuildNo = appBuildNo;
        this.patchType = patchType;
        this.version = version;
        this.cache = cache;
    }

    public File getFile() {
        return file;
    }

    public String getMd5() {
        return md5;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAppBuildNo() {
        return appBuildNo;
    }

    public String getPatchType() {
        return patchType;
    }

    public String getVersion() {
        return version;
    }

    /** Records that this patch is installed, so later checks ask for newer patches only. */
    public void installSuccess() {
        // Records the patch type, app version, build number and patch version together.
        cache.installSuccess(patchType, appVersion, appBuildNo, version);
    }
}
