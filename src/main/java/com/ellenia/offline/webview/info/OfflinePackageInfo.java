package com.ellenia.offline.webview.info;

/**
 * One offline package of a business (bis): its name, its version and whether it must replace
 * the package in use at once.
 */
public class OfflinePackageInfo {

    private String bisName;
    private String version;
    private boolean forceRefresh;

    public OfflinePackageInfo(String bisName, String version, boolean forceRefresh) {
        this.bisName = bisName;
        this.version = version;
        this.forceRefresh = forceRefresh;
    }

    public String getBisName() {
        return bisName;
    }

    public String getVersion() {
        return version;
    }

    public boolean isForceRefresh() {
        return forceRefresh;
    }
}
