/*
 * Describes one app version offered by the upgrade service, filled by Gson from the service's JSON
 * through the SerializedName keys. Fields missing from the JSON stay null, 0 or false. Being
 * Serializable, it can be passed in Intent or Bundle extras.
 */
package cn.zenverex.wp.upgrademanager;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A newer app version as the upgrade service describes it.
 */
public class AppVersionInfo implements Serializable {
    /**
     * The download address; UpgradeDownloader treats an empty url as an error.
     */
    @SerializedName("url")
    private String url;
    @SerializedName("size")
    private String size;
    /**
     * Checked against the downloaded file, and compared with the cached APK's MD5 to decide
     * whether that APK is still current.
     */
    @SerializedName("md5")
    private String md5;
    @SerializedName("version")
    private String version;
    @SerializedName("versionName")
    private String versionName;
    @SerializedName("appBuildNo")
    private String appBuildNo;
    @SerializedName("releaseNotes")
    private List<String> releaseNotes;
    @SerializedName("releaseDate")
    private long releaseDate;
    /**
     * False when the service sends no value.
     */
    @SerializedName("forceUpgrade")
    private boolean forceUpgrade;
    @SerializedName("upgradeType")
    private String upgradeType;
    @SerializedName("upgradeInfoType")
    private String upgradeInfoType;

    public String getUrl() {
        return url;
    }

    public String getSize() {
        return size;
    }

    public String getMd5() {
        return md5;
    }

    public String getVersion() {
        return version;
    }

    /** The name shown to the user; the version number when the service gives none. */
    public String getVersionName() {
        // With versionName "" and version "2.3.0", the result is "2.3.0".
        return versionName == null || versionName.isEmpty() ? version : versionName;
    }

    public String getAppBuildNo() {
        return appBuildNo;
    }

    public List<String> getReleaseNotes() {
        return releaseNotes;
    }

    public long getReleaseDate() {
        return releaseDate;
    }

    public boolean isForceUpgrade() {
        return forceUpgrade;
    }

    public String getUpgradeType() {
        return upgradeType;
    }

    /** "1" when the version comes with several pictures of what is new. */
    public String getUpgradeInfoType() {
        return upgradeInfoType;
    }

    @Override
    public String toString() {
        // Leaves out releaseNotes and releaseDate.
        return "AppVersionInfo{url='" + url + "', size='" + size + "', md5='" + md5 + "', version='" + version
                + "', versionName='" + versionName + "', appBuildNo='" + appBuildNo + "', forceUpgrade=" + forceUpgrade
                + ", upgradeType=" + upgradeType + ", upgradeInfoType='" + upgradeInfoType + "'}";
    }
}
