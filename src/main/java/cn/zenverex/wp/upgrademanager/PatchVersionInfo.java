/*
 * A serializable bean that Gson fills from JSON, with each field mapped by its SerializedName key.
 * It describes one downloadable patch: location, size, checks, type, versions and release details.
 * There are no setters, so values come only from deserialization or Java serialization.
 * PatchUpgradeDownloader needs url, md5, version and patchType to be non-empty, and copies
 * appVersion and appBuildNo into reports and the downloaded result.
 */
package cn.zenverex.wp.upgrademanager;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * PatchInfo bean
 */

public class PatchVersionInfo implements Serializable {
    /**
     * Download address; also the key used to find the download's cancellable.
     */
    @SerializedName("url")
    private String url;
    /**
     * Kept as a string; nothing here parses it.
     */
    @SerializedName("size")
    private String size;
    /**
     * Not read by the downloader, which verifies with md5 instead.
     */
    @SerializedName("veriType")
    private String veriType;
    @SerializedName("veriCode")
    private String veriCode;
    @SerializedName("patchType")
    private String patchType;
    @SerializedName("patchFileName")
    private String patchFileName;
    @SerializedName("version")
    private String version;
    @SerializedName("releaseNotes")
    private String releaseNotes;
    /**
     * A primitive, so it is 0 when the JSON omits the key.
     */
    @SerializedName("releaseDate")
    private long releaseDate;
    /**
     * Compared indirectly with the running app's version code via the stored cache.
     */
    @SerializedName("appBuildNo")
    private String appBuildNo;
    @SerializedName("appVersion")
    private String appVersion;
    /**
     * Verified by the digest handler during download and passed into DownloadedPatch.
     */
    @SerializedName("md5")
    private String md5;



    /**
     * Includes every field, for logging.
     */
    @Override
    public String toString() {
        return "PatchVersionInfo{" +
                "url='" + url + '\'' +
                ", size='" + size + '\'' +
                ", version='" + version + '\'' +
                ", releaseDate=" + releaseDate +
                ", releaseNotes='" + releaseNotes + '\'' +
                ", veriType='" + veriType + '\'' +
                ", veriCode='" + veriCode + '\'' +
                ", patchFileName='" + patchFileName + '\'' +
                ", patchType='" + patchType + '\'' +
                ", md5='" + md5 + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", appBuildNo='" + appBuildNo + '\'' +
                '}';
    }

    public String getAppBuildNo() {
        return appBuildNo;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getMd5() {
        return md5;
    }

    public String getPatchFileName() {
        return patchFileName;
    }

    public String getPatchType() {
        return patchType;
    }

    public long getReleaseDate() {
        return releaseDate;
    }

    public String getReleaseNotes() {
        return releaseNotes;
    }

    public String getSize() {
        return size;
    }

    public String getUrl() {
        return url;
    }

    public String getVeriCode() {
        return veriCode;
    }

    public String getVeriType() {
        return veriType;
    }

    public String getVersion() {
        return version;
    }
}
