package com.ellenia.wp.file_downloader;

public class FileConfigEnv {
    private final String scheme;
    private final String url;

    /** A url that names its scheme (the app's API address) is taken as it is. */
    public FileConfigEnv(String url) {
        this.scheme = url.contains("://") ? "" : "https://";
        this.url = url;
    }

    public String getAckUrl() {
        return scheme + url + "/file/setting/upgrade/ack";
    }

    public String getConfigUrl() {
        return scheme + url + "/file/setting/upgrade";
    }

    public String getConfigUrlV2() {
        return scheme + url + "/file/setting/upgrade/v2";
    }
}
